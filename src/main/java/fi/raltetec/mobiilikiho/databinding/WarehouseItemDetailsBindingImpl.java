/*
 * Fills the warehouse item details view from a WarehouseItem: product name and code, warehouse
 * name, three quantities with the product's unit, and a description. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock, rebuilds all seven strings from the item and writes them to the text views. The
 * constructor maps eight views from the root and marks everything dirty, so the first pass runs
 * even before any value is set.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WarehouseItemDetailsBindingImpl extends WarehouseItemDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WarehouseItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected: index 0 is the root layout, 1 product name, 2 product code, 3
        // warehouse name, 4 quantity, 5 reserved quantity, 6 incoming quantity and 7 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WarehouseItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, which starts with the
        // description, not index order. That is why bindings[7] comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvIncomingQuantity.setTag(null);
        this.tvProductCode.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvReservedQuantity.setTag(null);
        this.tvWarehouseName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 belongs to no variable but lies in the 0x7 mask, so the first pass writes
                // all seven views, with null texts while no item is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 77 maps to the item and 78 to the warehouse type, and any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (77 == variableId) {
            setWarehouseItem((fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem) variable);
        }
        else if (78 == variableId) {
            setWarehouseType((fi.raltetec.mobiilikiho.data.entities.warehouse.model.Warehouse.WarehouseType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWarehouseItem(@Nullable fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem WarehouseItem) {
        this.mWarehouseItem = WarehouseItem;
        synchronized(this) {
            // Bit 0 marks the item and bit 1 the warehouse type, as the flag map below lists.
            // Setting the bit under the lock keeps it from being lost against the take-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setWarehouseType(@Nullable fi.raltetec.mobiilikiho.data.entities.warehouse.model.Warehouse.WarehouseType WarehouseType) {
        this.mWarehouseType = WarehouseType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step leaves any change made during the
            // pass marked for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem warehouseItem = mWarehouseItem;
        fi.raltetec.mobiilikiho.data.entities.warehouse.model.Warehouse.WarehouseType warehouseType = mWarehouseType;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Every text starts as null, so with no item set each view is given null text, which a
            // TextView shows as empty.
            java.lang.String productName = null;
            java.lang.String productCode = null;
            java.lang.String warehouseName = null;
            java.lang.String quantity = null;
            java.lang.String reservedQuantity = null;
            java.lang.String incomingQuantity = null;
            java.lang.String description = null;
            if (warehouseItem != null) {
                // The strings come from the root view's resources, so formatting follows that
                // view's context and configuration.
                android.content.res.Resources resources = getRoot().getResources();
                // The unit gets a leading space only when present. For example, quantity 5 with
                // unit "kg" becomes "5 kg", and with no unit just "5".
                java.lang.String unit = warehouseItem.getProduct().getUnit() != null ? " " + warehouseItem.getProduct().getUnit() : "";
                productName = warehouseItem.getProduct().getName();
                productCode = warehouseItem.getProduct().getCode();
                warehouseName = warehouseItem.getWarehouse().getName();
                // The quantity and its unit are joined into one string first, then passed as the
                // format argument of the warehouse_quantity resource. The next two lines do the
                // same for the reserved and incoming quantities.
                quantity = resources.getString(fi.raltetec.mobiilikiho.R.string.warehouse_quantity, warehouseItem.getQuantity() + unit);
                reservedQuantity = resources.getString(fi.raltetec.mobiilikiho.R.string.warehouse_reserved_quantity, warehouseItem.getReservedQuantity() + unit);
                incomingQuantity = resources.getString(fi.raltetec.mobiilikiho.R.string.warehouse_incoming_quantity, warehouseItem.getIncomingQuantity() + unit);
                description = warehouseItem.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCode, productCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarehouseName, warehouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, quantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservedQuantity, reservedQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomingQuantity, incomingQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warehouseItem
        flag 1 (0x2L): warehouseType
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

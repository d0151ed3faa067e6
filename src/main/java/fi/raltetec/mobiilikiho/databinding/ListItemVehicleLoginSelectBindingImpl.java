/*
 * Fills the vehicle login card from seven variables, each with its own dirty bit from 0x1 to 0x40,
 * plus a full-rebind bit 0x80. Each setter stores its value, ORs in its bit, notifies observers
 * with the variable's id and requests a rebind. executeBindings takes and clears all bits under
 * the lock and, if any bit is set, reapplies all seven values at once, resolving resource ids
 * through the root's context. A zero color id leaves that color unchanged, and a zero string id
 * clears the status text.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemVehicleLoginSelectBindingImpl extends ListItemVehicleLoginSelectBinding  {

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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemVehicleLoginSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 the card, 1 the name, 2 the registration number, 3 the status icon, 4 the
        // status text, 5 the loading indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemVehicleLoginSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so slot 3 (icon) comes first and
        // slot 1 (name) fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The card root has no base field, so it is held here; it receives the stroke and
        // background colors.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags on all six views, after mapBindings has used them to find the views.
        this.ivAssetStatus.setTag(null);
        this.lpiLoading.setTag(null);
        this.mboundView0.setTag(null);
        this.tvAssetStatus.setTag(null);
        this.tvVehicleName.setTag(null);
        this.tvVehicleRegistrationNumber.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 alone, replacing pending bits; mask 0xff covers it, so the first
                // pass applies every value, including defaults.
                mDirtyFlags = 0x80L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Integer and Boolean
        // values are unboxed, so null throws NullPointerException and a wrong type throws
        // ClassCastException.
        if (71 == variableId) {
            setVehicleName((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setVehicleRegistrationNumber((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setItemColor((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (30 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setAssetStatusColorRes((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setAssetStatusStringRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicleName(@Nullable java.lang.String VehicleName) {
        // For example, setting a name sets bit 0x1, which is inside mask 0xff, so the next pass
        // rewrites every view, not only the name.
        this.mVehicleName = VehicleName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setVehicleRegistrationNumber(@Nullable java.lang.String VehicleRegistrationNumber) {
        this.mVehicleRegistrationNumber = VehicleRegistrationNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public void setItemColor(int ItemColor) {
        this.mItemColor = ItemColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10; the indicator's visibility changes only when executeBindings runs.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setAssetStatusColorRes(int AssetStatusColorRes) {
        this.mAssetStatusColorRes = AssetStatusColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setAssetStatusStringRes(int AssetStatusStringRes) {
        this.mAssetStatusStringRes = AssetStatusStringRes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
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
            // Copies and clears the flags in one locked step so a setter called during the pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleName = mVehicleName;
        java.lang.String vehicleRegistrationNumber = mVehicleRegistrationNumber;
        int itemColor = mItemColor;
        int backgroundColor = mBackgroundColor;
        boolean isLoading = mIsLoading;
        int assetStatusColorRes = mAssetStatusColorRes;
        int assetStatusStringRes = mAssetStatusStringRes;
        // batch finished
        if ((dirtyFlags & 0xffL) != 0) {
            // The root's context resolves every resource id below.
            android.content.Context context = getRoot().getContext();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleName, vehicleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleRegistrationNumber, vehicleRegistrationNumber);
            // Zero skips the stroke update, so the previous stroke color stays.
            if (itemColor != 0) {
                this.mboundView0.setStrokeColor(androidx.core.content.ContextCompat.getColor(context, itemColor));
            }
            if (backgroundColor != 0) {
                this.mboundView0.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, backgroundColor));
            }
            // GONE rather than INVISIBLE, so the hidden indicator takes no space.
            this.lpiLoading.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            // Zero skips the tint; a nonzero value must be a color resource id.
            if (assetStatusColorRes != 0) {
                this.ivAssetStatus.setImageTintList(android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, assetStatusColorRes)));
            }
            // Zero gives null text, clearing the status; a nonzero value must be a string resource
            // id or getString throws Resources.NotFoundException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetStatus, assetStatusStringRes != 0 ? context.getString(assetStatusStringRes) : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleName
        flag 1 (0x2L): vehicleRegistrationNumber
        flag 2 (0x4L): itemColor
        flag 3 (0x8L): backgroundColor
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): assetStatusColorRes
        flag 6 (0x40L): assetStatusStringRes
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}

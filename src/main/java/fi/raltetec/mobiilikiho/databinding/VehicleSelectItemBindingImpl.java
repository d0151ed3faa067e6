/*
 * Binds a vehicle select row from three variables. The Vehicle asset supplies the name and
 * register number, resStatusString is a string resource id for the log status text, and
 * resStatusColor is a color resource id that tints the log status icon. Each setter stores its
 * value, sets its own bit (0x1, 0x2 or 0x4) in mDirtyFlags and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings takes and clears the flags and, if any of the four bits
 * is set, rewrites every bound view from the current values.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VehicleSelectItemBindingImpl extends VehicleSelectItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five slots are bound views, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VehicleSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VehicleSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the status icon, slot 4 the status text, slot 1 the name and slot 2 the
        // register number, passed in superclass order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on all four bound views.
        this.ivLogStatus.setTag(null);
        this.mboundView0.setTag(null);
        this.tvLogStatus.setTag(null);
        this.tvName.setTag(null);
        this.tvRegisterNumber.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so invalidating rebinds everything even when no
                // variable has been set.
                mDirtyFlags = 0x8L;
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
        // Routes each accepted id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changes.
        if (4 == variableId) {
            setAsset((fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle) variable);
        }
        else if (49 == variableId) {
            setResStatusString((java.lang.Integer) variable);
        }
        else if (48 == variableId) {
            setResStatusColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAsset(@Nullable fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            // Bit 0x1 marks the asset. The same id 4 is used here and in setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setResStatusString(@Nullable java.lang.Integer ResStatusString) {
        this.mResStatusString = ResStatusString;
        synchronized(this) {
            // Bit 0x2 marks the status string, matching id 49 in setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setResStatusColor(@Nullable java.lang.Integer ResStatusColor) {
        this.mResStatusColor = ResStatusColor;
        synchronized(this) {
            // Bit 0x4 marks the status color, matching id 48 in setVariable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no local field id can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags before reading the variables means that a setter running after
            // this point sets its bit again and causes another pass.
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle asset = mAsset;
        java.lang.Integer resStatusString = mResStatusString;
        java.lang.Integer resStatusColor = mResStatusColor;
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null asset, both the name and the register number texts are bound to null.
            java.lang.String assetName = null;
            java.lang.String assetRegisterNumber = null;
            if (asset != null) {
                assetName = asset.getName();
                assetRegisterNumber = asset.getRegisterNumber();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, assetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterNumber, assetRegisterNumber);
            // The string resource is resolved with the root's context only when the id is
            // non-null. A null id binds null text, so passing null after a valid id blanks the
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogStatus, resStatusString != null ? getRoot().getContext().getString(resStatusString) : null);
            // A null color skips tinting, so the icon keeps its previous tint. A non-null id is
            // resolved through ContextCompat.getColor and wrapped in a single-color
            // ColorStateList.
            if (resStatusColor != null) {
                this.ivLogStatus.setImageTintList(android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), resStatusColor)));
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): resStatusString
        flag 2 (0x4L): resStatusColor
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

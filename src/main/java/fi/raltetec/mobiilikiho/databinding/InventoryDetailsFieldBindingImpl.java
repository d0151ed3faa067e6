/*
 * Shows a title string and a value string in two text views of a row. Each setter stores its
 * string, sets its own flag bit, notifies observers and schedules a pass. executeBindings then
 * writes both strings to their views when any of the three flag bits is set. mDirtyFlags, guarded
 * by synchronized(this), carries those changes from the setters to that pass.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InventoryDetailsFieldBindingImpl extends InventoryDetailsFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With neither includes nor an id table, mapBindings finds the views only through the
        // binding tags they carry.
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

    public InventoryDetailsFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InventoryDetailsFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the text views, leaving their tags free.
        this.name.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 16 and 17 are the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (16 == variableId) {
            setDetailTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setDetailValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailTitle(@Nullable java.lang.String DetailTitle) {
        this.mDetailTitle = DetailTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Schedules the pass instead of writing now, so setting the title and then the value can
        // share one pass.
        super.requestRebind();
    }

    public void setDetailValue(@Nullable java.lang.String DetailValue) {
        this.mDetailValue = DetailValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailTitle = mDetailTitle;
        java.lang.String detailValue = mDetailValue;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The 0x7 mask covers both variable bits and the invalidate bit, so both views are
            // rewritten on any change. For example, setDetailValue alone leaves 0x2, 0x2 & 0x7 is
            // 0x2, and the title is set again along with the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, detailValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTitle
        flag 1 (0x2L): detailValue
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Resolves the ten views of the material event row and binds no data, so all text has to be
 * written by callers. Nine child views are found by id into slots 1 to 9 and the root goes into
 * slot 0. The root is handed to the superclass as its eventContainer field rather than being kept
 * in a private field here. invalidateAll, called from the constructor, sets the single flag, and
 * executeBindings only clears it.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class ListviewRowWorktaskMaterialEventBindingImpl extends ListviewRowWorktaskMaterialEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order in which the views are listed here, 1 to 9, so mapBindings needs
        // an array of 10 that includes the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewMaterialEventAction, 1);
        sViewsWithIds.put(R.id.textViewMaterialEventName, 2);
        sViewsWithIds.put(R.id.textViewMaterialAmount, 3);
        sViewsWithIds.put(R.id.textViewMaterialUnit, 4);
        sViewsWithIds.put(R.id.textViewMaterialEventPoint, 5);
        sViewsWithIds.put(R.id.textViewMaterialEventUser, 6);
        sViewsWithIds.put(R.id.textViewMaterialEventDevice, 7);
        sViewsWithIds.put(R.id.textViewMaterialEventAdd, 8);
        sViewsWithIds.put(R.id.textViewEventAddClock, 9);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListviewRowWorktaskMaterialEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListviewRowWorktaskMaterialEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts map the slots onto the superclass parameter order. For example, slot 9
        // (textViewEventAddClock) is the second argument, and slot 1, the CircleTextView, is the
        // last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (fi.raltetec.mobiilikiho.ui.widgets.CircleTextView) bindings[1]
            );
        // The root is reachable as eventContainer, so its tag is cleared through that field.
        this.eventContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole layout because no variables are bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining flag bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false, because the layout declares no variables.
        variableSet = false;
            return variableSet;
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
            // Takes and resets the flags under the lock; nothing is written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

/*
 * Binds a fragment layout made of a root ConstraintLayout, a RecyclerView and a
 * FloatingActionButton found by id, and an included no-results layout that is held as its own
 * binding. The constructor has mapBindings fill a four-slot array and passes the cast views to the
 * abstract parent. It then registers the included binding, marks itself dirty and requests a
 * rebind. Bit 1 of mDirtyFlags is set only by invalidateAll and makes executeBindings push the two
 * no-results strings into the included binding. Bit 0 is set when the included binding reports a
 * change, and every pass ends by running the included binding's own pending work.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class FragmentTaskCreateVehicleBindingImpl extends FragmentTaskCreateVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the size of the bindings array: the root is at slot 0, and slot 0 includes
        // view_no_results, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_no_results"},
            new int[] {1},
            new int[] {R.layout.view_no_results});
        // Maps view ids to bindings slots, and these indexes must match the casts of bindings[2]
        // and bindings[3] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_selected_vehicles, 2);
        sViewsWithIds.put(R.id.fab_add_vehicles, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentTaskCreateVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCreateVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included no-results binding, and
        // onFieldChange routes that field to onChangeLayoutNoResults.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (fi.raltetec.mobiilikiho.databinding.ViewNoResultsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included binding as a child so that its change reports reach this
        // binding's onFieldChange.
        this.setContainedBinding(this.layoutNoResults);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any pending bit 0, because bit 1 is what makes
                // executeBindings reapply the no-results texts.
                mDirtyFlags = 0b10L;
        }
        layoutNoResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding still has any, even if this binding's own
        // flags are clear.
        if (layoutNoResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoResults((fi.raltetec.mobiilikiho.databinding.ViewNoResultsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoResults(fi.raltetec.mobiilikiho.databinding.ViewNoResultsBinding LayoutNoResults, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty, and any other id returns false, so no
            // rebind is requested for it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during binding is
            // recorded for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0b10, so both texts are set. A later change in
        // the included binding gives 0b01, which skips the texts and only reruns the child below.
        if ((dirtyFlags & 0b10L) != 0) {

            this.layoutNoResults.setResultExtraText(getRoot().getResources().getString(R.string.task_no_vehicle_selection_extra));
            this.layoutNoResults.setResultText(getRoot().getResources().getString(R.string.task_no_vehicle_selection));
        }
        // Runs the included binding's pending work in this same pass, whichever bits were set.
        executeBindingsOn(layoutNoResults);
    }
    /* flag mapping
        flag 0 (0x1L): layoutNoResults
        flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Maps the task-overview card's views into slots and takes a view model through setVariable or
 * setViewModel. Setting the model stores it, sets flag 0x1, notifies observers of the viewModel
 * property and schedules a pass. invalidateAll sets flag 0x2 instead. Each pass resets mDirtyFlags
 * under synchronized(this), so both paths end with nothing pending.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for fragment_user_assigns_overview: the task overview card with a list for each
 * task state. The view model variable is kept for the fragment; no view is bound to it.
 */
public class FragmentUserAssignsOverviewBindingImpl extends FragmentUserAssignsOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve views by id take slots 1 to 12 and the root card takes slot 0, which is why
        // mapBindings is told 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_tasks_overview, 1);
        sViewsWithIds.put(R.id.ll_task_overview_title, 2);
        sViewsWithIds.put(R.id.mtv_task_overview_title, 3);
        sViewsWithIds.put(R.id.mbtn_create_new_task, 4);
        sViewsWithIds.put(R.id.kvw_started_tasks, 5);
        sViewsWithIds.put(R.id.rv_started_tasks, 6);
        sViewsWithIds.put(R.id.kvw_accepted_tasks, 7);
        sViewsWithIds.put(R.id.rv_accepted_tasks, 8);
        sViewsWithIds.put(R.id.kvw_assigned_tasks, 9);
        sViewsWithIds.put(R.id.rv_assigned_tasks, 10);
        sViewsWithIds.put(R.id.kvw_done_tasks, 11);
        sViewsWithIds.put(R.id.rv_completed_tasks, 12);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUserAssignsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserAssignsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order; the four wrapper
        // views, for example, come from slots 7, 9, 11 and 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoViewWrapper) bindings[7]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoViewWrapper) bindings[9]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoViewWrapper) bindings[11]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoViewWrapper) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.cardViewRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it replaces the all-ones start value and keeps the
                // flags nonzero until the pass.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is handled: the value goes to setViewModel and true is returned, while
        // any other id returns false untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type under this id throws ClassCastException at this cast.
            setViewModel((fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel ViewModel) {
        // The model is stored before the flag is set, so a pass started by this call reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property hear of the change, null included.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass rather than binding now, so setters called before it runs share that
        // one pass.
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
        // Flags are copied and cleared under the lock, so hasPendingBindings is false once the
        // pass has run, until the next setter or invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel viewModel = mViewModel;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

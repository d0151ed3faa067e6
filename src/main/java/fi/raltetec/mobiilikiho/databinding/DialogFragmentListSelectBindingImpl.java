/*
 * Connects a list-selection dialog layout to five bindable values: a toolbar title, the refresh
 * spinner state, and the visibility and two texts of an included no-results layout. Each setter
 * stores its value, sets one bit in mDirtyFlags under the instance lock, notifies the property id
 * and requests a rebind. executeBindings then takes and clears the bits and pushes only the
 * changed values into the views. The included ViewNoResultsBinding is local field 0, and
 * invalidation, pending-work checks, the lifecycle owner and the binding pass are all forwarded to
 * it.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fi.raltetec.mobiilikiho.R;

public class DialogFragmentListSelectBindingImpl extends DialogFragmentListSelectBinding {

    /**
     * The view_no_results layout is included under the root (index 0), and its binding lands in
     * slot 3 of the six-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_no_results"},
            new int[] {3},
            new int[] {R.layout.view_no_results});
        // Only the recycler view and the guideline are looked up by id, at slots 4 and 5; the
        // root, toolbar and refresh layout fill slots 0 to 2 without id entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.gl_no_items, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentListSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentListSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included no-results binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (fi.raltetec.mobiilikiho.databinding.ViewNoResultsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Registers the included binding so that its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.layoutNoResults);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40 bit, which every mask in executeBindings contains, so the
                // next pass pushes all five values.
                mDirtyFlags = 0x40L;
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
        // The included layout is bound in the same pass, so its pending work counts as pending
        // work here.
        if (layoutNoResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched to setters, and an unmatched id returns false without changing
        // anything. A null for either boolean variable throws NullPointerException on unboxing,
        // and a value of the wrong type throws ClassCastException.
        if (61 == variableId) {
            setShowNoResults((boolean) variable);
        }
        else if (65 == variableId) {
            setTitle((String) variable);
        }
        else if (44 == variableId) {
            setNoResultsText((String) variable);
        }
        else if (30 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (43 == variableId) {
            setNoResultsExtraText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Values are stored without comparison, so setting the same value again still marks its bit
     * and schedules a rebind.
     */
    @Override
    public void setShowNoResults(boolean ShowNoResults) {
        this.mShowNoResults = ShowNoResults;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setNoResultsText(String NoResultsText) {
        this.mNoResultsText = NoResultsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setNoResultsExtraText(String NoResultsExtraText) {
        this.mNoResultsExtraText = NoResultsExtraText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
        // Only field id 0 from the included binding sets bit 0x1. No mask below tests that bit, so
        // it only makes hasPendingBindings true and leads to a pass that reaches
        // executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showNoResults = mShowNoResults;
        java.lang.String title = mTitle;
        java.lang.String noResultsText = mNoResultsText;
        boolean isLoading = mIsLoading;
        java.lang.String noResultsExtraText = mNoResultsExtraText;
        // Each mask pairs one value's bit with the 0x40 invalidate-all bit. For example, after
        // only setTitle, dirtyFlags is 0x4: 0x44 matches and the toolbar title is set, while 0x42,
        // 0x60, 0x48 and 0x50 give zero and leave the other views untouched.
        if ((dirtyFlags & 0x42L) != 0) {
            this.layoutNoResults.setIsVisible(showNoResults);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutNoResults.setResultExtraText(noResultsExtraText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutNoResults.setResultText(noResultsText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.swipeRefreshLayout.setRefreshing(isLoading);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.toolbar.setTitle(title);
        }
        executeBindingsOn(layoutNoResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoResults
        flag 1 (0x2L): showNoResults
        flag 2 (0x4L): title
        flag 3 (0x8L): noResultsText
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): noResultsExtraText
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Concrete binding for dialog_fragment_details_drive that captures a toolbar, a progress indicator
 * and two FrameLayouts. One of the FrameLayouts hosts an included fragment_details_drive layout
 * that has its own binding. This class binds no variables, but it passes work on to that child:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each involve the
 * included binding as well as this one. setContainedBinding in the constructor ties the child to
 * this parent.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for dialog_fragment_details_drive: the drive on a map, with its details in a
 * bottom sheet. It binds no variables of its own.
 */
public class DialogFragmentDetailsDriveBindingImpl extends DialogFragmentDetailsDriveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots, matching the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 contains an include of fragment_details_drive, and the binding for
        // that include goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_details_drive"},
            new int[] {2},
            new int[] {fi.raltetec.mobiilikiho.R.layout.fragment_details_drive});
        // Slots 3 to 5 are found by id and must match the indexes the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_drive_details, 3);
        sViewsWithIds.put(R.id.lpi_progress, 4);
        sViewsWithIds.put(R.id.fl_drive_google_map, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogFragmentDetailsDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDetailsDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds a FragmentDetailsDriveBinding rather than a view, because mapBindings puts
        // the included layout's binding there.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (fi.raltetec.mobiilikiho.databinding.FragmentDetailsDriveBinding) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag of the FrameLayout in slot 1 that hosts the include.
        this.flDriveDetailsBottomSheet.setTag(null);
        // Links the child to this binding, so that a rebind the child requests is routed through
        // this parent's pass.
        setContainedBinding(this.includeDriveDetailsBottomSheet);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the parent also invalidates the child, so a full refresh reaches the
        // bottom-sheet contents.
        includeDriveDetailsBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here, even when this binding's own flag
        // is clear.
        if (includeDriveDetailsBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Also hands the owner to the child, so its lifecycle-aware observation follows the same
        // owner as this binding.
        includeDriveDetailsBottomSheet.setLifecycleOwner(lifecycleOwner);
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
        // This binding's flag is cleared, and then the child's pending bindings run within the
        // same pass.
        executeBindingsOn(includeDriveDetailsBottomSheet);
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

/*
 * Fills the work-time binding from the view tree and keeps one view in step with one variable: a
 * linear progress indicator whose visibility follows loading. setLoading stores the value, marks
 * its dirty bit and schedules a pass; executeBindings later reads the bits and the stored value
 * and shows or hides the indicator. Bit 0x1 tracks loading and 0x2 forces a full rebind, so either
 * one reaches the visibility update.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for activity_eltel_work_time. The progress bar under the toolbar shows while
 * loading is true.
 */
public class ActivityEltelWorkTimeBindingImpl extends ActivityEltelWorkTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator has no entry here; it holds slot 1 from its binding tag, so the id'd views
        // start at 2 and the map needs 6 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.ll_progress, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEltelWorkTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEltelWorkTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The indicator is the only view this binding writes to.
        this.mboundView1 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, which executeBindings treats like a loading
                // change.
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
        boolean variableSet = true;
        // Any value for BR.loading that is not a Boolean fails at the cast with
        // ClassCastException.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            // Returning false lets the caller see that the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The field is written before the bit is set, so the pass that reads it sees the new
        // value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the loading property hear of the change before the rebind runs.
        notifyPropertyChanged(BR.loading);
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
            // Reset under the lock so a setLoading during this pass sets its bit again and gets a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;

        // Mask 0x3 covers both bits; for example setLoading(true) leaves 0x1, 0x1 & 0x3 is
        // non-zero and the indicator becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset loading hides the indicator with GONE,
            // which takes no layout space.
            boolean androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

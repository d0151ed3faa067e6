/*
 * Binds a no-results view made of a LinearLayout root and two text lines to three values: a result
 * text, an extra text and a visibility flag. Each setter stores its value, sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the lock,
 * then pushes all three values into the views. The constructor finds the three views under the
 * root and calls invalidateAll, so the first pass fills every view.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewNoResultsBindingImpl extends ViewNoResultsBinding  {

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

    public ViewNoResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views to collect, and the array is indexed 0 for the root layout,
        // 1 for tvPrimary and 2 for tvSecondary. With sIncludes and sViewsWithIds null, no
        // included layouts or extra id lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNoResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrimary.setTag(null);
        this.tvSecondary.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 belongs to no variable, but it lies inside the 0xf mask that
                // executeBindings tests, so a full invalidation rewrites every view even when no
                // setter has run yet.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false so the caller knows the variable is not part
        // of this layout. A value of the wrong type throws ClassCastException in the cast.
        if (52 == variableId) {
            setResultText((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setResultExtraText((java.lang.String) variable);
        }
        else if (32 == variableId) {
            // setIsVisible takes a primitive boolean, so a null Boolean passed here is unboxed and
            // throws NullPointerException.
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResultText(@Nullable java.lang.String ResultText) {
        this.mResultText = ResultText;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass stays marked for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public void setResultExtraText(@Nullable java.lang.String ResultExtraText) {
        this.mResultExtraText = ResultExtraText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so an outside field change never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs afterwards leaves
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultText = mResultText;
        java.lang.String resultExtraText = mResultExtraText;
        boolean isVisible = mIsVisible;
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimary, resultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondary, resultExtraText);
            // GONE rather than INVISIBLE, so a missing or empty extra text leaves no blank line
            // under the primary text.
            this.tvSecondary.setVisibility(resultExtraText == null || resultExtraText.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
            // This hides or shows the root layout itself, and with it both text lines.
            this.mboundView0.setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultText
        flag 1 (0x2L): resultExtraText
        flag 2 (0x4L): isVisible
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

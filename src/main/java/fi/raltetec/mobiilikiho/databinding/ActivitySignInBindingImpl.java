/*
 * Fills the sign-in binding from the view tree and drives a progress overlay from two variables:
 * loading sets the overlay's visibility and loadingText fills its message. Each setter stores its
 * value, sets its own dirty bit, notifies listeners and schedules a pass; executeBindings reads
 * the bits and both stored values and writes both views. Bits are 0x1 for loading, 0x2 for
 * loadingText and 0x4 for a full rebind, and any of them makes the pass update the overlay and its
 * text together.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for activity_sign_in. The overlay shows while loading is true, with
 * loadingText as its message.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container has an id; the root, overlay and message hold slots 0 to 2
        // from binding tags, so the map needs 4 slots.
        sViewsWithIds.put(R.id.fcv_sign_in, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The overlay whose visibility follows loading.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The overlay's message, written from loadingText.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which sits above the bits of the two
                // variables.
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
        // Ids are checked in turn; a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.loadingText == variableId) {
            setLoadingText((java.lang.String) variable);
        }
        else {
            // False tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Stored before the bit is set, so the next pass reads the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        // Each setter schedules its own pass; two setter calls in a row still leave both bits for
        // one pending pass.
        super.requestRebind();
    }

    @Override
    public void setLoadingText(@Nullable java.lang.String LoadingText) {
        this.mLoadingText = LoadingText;
        synchronized(this) {
            // Bit 0x2 is the loadingText flag, separate from loading's 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingText);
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
            // Zeroed under the lock so a setter called during the pass sets its bit again and gets
            // a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String loadingText = mLoadingText;

        // Mask 0x7 covers all three bits; for example setLoadingText alone leaves 0x2, 0x2 & 0x7
        // is non-zero, and visibility is also recomputed from the stored loading.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns null into false, so the overlay stays GONE until loading is set to
            // true.
            boolean androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            // The text is written even while the overlay is hidden, so it is already current when
            // the overlay appears.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loadingText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): loadingText
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Concrete binding for default_progress_field that writes detailTitle into the first TextView and
 * detailValue into a LinearProgressIndicator. It also writes the same number, formatted through
 * the progress_percent string resource, into the second TextView. Setters record a dirty bit under
 * the lock (0x1 for title, 0x2 for value), notify observers and request a rebind, while
 * invalidateAll sets 0x4 to force everything. executeBindings takes a snapshot of the flags,
 * clears them, and refreshes all three views if any bit was set.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for default_progress_field. The title, the bar's progress and the percentage
 * text follow the two variables.
 */
public class DefaultProgressFieldBindingImpl extends DefaultProgressFieldBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DefaultProgressFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the title, the progress bar and the percentage text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DefaultProgressFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass without marking either variable as changed.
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
        // An id that matches neither variable returns false, and nothing is stored.
        if (BR.detailTitle == variableId) {
            setDetailTitle((java.lang.String) variable);
        }
        else if (BR.detailValue == variableId) {
            // Unboxing makes a null value throw NullPointerException.
            setDetailValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailTitle(@Nullable java.lang.String DetailTitle) {
        this.mDetailTitle = DetailTitle;
        synchronized(this) {
            // The bit is ORed in, so the other variable's pending change survives. For example,
            // 0x1 followed by 0x2 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.detailValue hear about the change at once, while the bar and the text
        // follow when the requested pass runs.
        notifyPropertyChanged(BR.detailTitle);
        super.requestRebind();
    }

    @Override
    public void setDetailValue(int DetailValue) {
        this.mDetailValue = DetailValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailValue);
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
            // The flags are swapped to 0 under the lock, so a setter that runs afterwards marks
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailTitle = mDetailTitle;
        int detailValue = mDetailValue;

        // For example, setDetailValue(40) sets 0x2, and 0x2 & 0x7 is nonzero. The title, the bar
        // and the text are then all rewritten: the bar gets progress 40, and the text is built
        // from progress_percent with 40 as its format argument.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailTitle);
            // The raw int is passed on unconverted, so it is measured against the indicator's own
            // max.
            this.mboundView2.setProgress(detailValue);
            // The string is resolved from the root's resources on each pass, with detailValue as
            // the only format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, getRoot().getResources().getString(fi.raltetec.mobiilikiho.R.string.progress_percent, detailValue));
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

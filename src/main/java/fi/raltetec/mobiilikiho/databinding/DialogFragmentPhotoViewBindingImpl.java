/*
 * Shows a file name as the title of the photo dialog's toolbar. setFilename, or setVariable with
 * BR.filename, stores the name, raises bit 0x1, notifies observers and asks for a rebind.
 * executeBindings later reads the stored name and writes it into the toolbar. invalidateAll raises
 * bit 0x2 instead, which forces the same write with whatever name is stored.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for dialog_fragment_photo_view. The filename variable is the toolbar's title.
 */
public class DialogFragmentPhotoViewBindingImpl extends DialogFragmentPhotoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar in slot 1 is absent from this table because it carries a bound title;
        // mapBindings finds it through its binding tag rather than its id.
        sViewsWithIds.put(R.id.lpi_toolbar, 2);
        sViewsWithIds.put(R.id.pv_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogFragmentPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the toolbar and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the toolbar's binding tag after mapping, as is done for the root.
        this.tbToolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, apart from the filename bit 0x1; either one passes
                // the 0x3 test in executeBindings.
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
        // Any other id returns false, and a value under BR.filename that is not a String throws
        // ClassCastException.
        if (BR.filename == variableId) {
            setFilename((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilename(@Nullable java.lang.String Filename) {
        // The field is written before the flag is raised, so the rebind reads the new name; null
        // is accepted and becomes the title as it is.
        this.mFilename = Filename;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filename);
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
        java.lang.String filename = mFilename;

        // Example: after setFilename alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is written. After that run both bits are zero, and nothing is written until one of
        // them is raised again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tbToolbar.setTitle(filename);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filename
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Concrete binding for color_coded_list_item that puts mColor into the marker view's background
 * and mText into the TextView. Each setter stores its value, ORs in its own dirty bit under the
 * lock (0x1 for text, 0x2 for color), notifies observers and requests a rebind. executeBindings
 * later takes a snapshot of the bits, clears them, and writes both views if any bit was set.
 * invalidateAll uses the separate 0x4 bit to force a full pass, as the constructor does.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for color_coded_list_item. The marker takes the colour and the text view the
 * text.
 */
public class ColorCodedListItemBindingImpl extends ColorCodedListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used here, and mapBindings still places the three views into slots 0 to 2
        // of the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ColorCodedListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the marker View and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ColorCodedListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is kept apart from the two variable bits, so
                // each can be tested on its own.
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
        // Variable ids come from BR. An id that matches neither variable returns false, telling
        // the caller that nothing was set.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.color == variableId) {
            // The value is unboxed, so a null Integer throws NullPointerException instead of
            // setting a colour.
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // The flag update is synchronized because a setter may write the flags while
            // executeBindings is reading and clearing them.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners registered for BR.text at once. The TextView itself
        // changes only on the next binding pass.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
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
            // The copy and the clear happen together under the lock, so a setter that runs after
            // this point marks its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. A value written concurrently still has its bit set
        // for the following pass.
        java.lang.String text = mText;
        int color = mColor;

        // 0x7 covers all three bits, so a change to either variable rewrites both views. For
        // example, setText alone gives flags 0x1, and 0x1 & 0x7 is nonzero, so the background is
        // also set again from the unchanged colour.
        if ((dirtyFlags & 0x7L) != 0) {
            // convertColorToDrawable wraps the int colour in a ColorDrawable that becomes the
            // marker's background. A colour left at 0 has zero alpha and is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): color
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

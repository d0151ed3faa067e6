/*
 * Colors the titled value chip: it tints the root LinearLayout's background and gives the title
 * and value texts one shared color, both taken from color resource ids. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and, if any bit is set, reapplies both colors. An id of 0 counts as unset and
 * leaves the view as it was.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemTitledValueChipBindingImpl extends ListItemTitledValueChipBinding  {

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

    public ListItemTitledValueChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root LinearLayout, 1 the title, 2 the value, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTitledValueChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no field in the base class, so it is kept here; it is the view that
        // receives the background tint.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; assigning it drops any other pending bits, and mask
                // 0x7 still covers it.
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
        // 7 and 34 are the ids the two setters pass to notifyPropertyChanged. The Integer is
        // unboxed, so a null value throws NullPointerException.
        if (7 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setItemColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; writing the inherited field directly would skip this bit and the rebind
     * request, so the view would not change.
     */
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setItemColor(int ItemColor) {
        this.mItemColor = ItemColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundColor = mBackgroundColor;
        int itemColor = mItemColor;
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // 0 skips the tint: for example, setBackgroundColor(0) after a real id leaves the
            // earlier tint showing.
            if (backgroundColor != 0) {
                // The value must be a color resource id; it is resolved through the root's context
                // before being wrapped as a single-color ColorStateList.
                this.mboundView0.setBackgroundTintList(android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), backgroundColor)));
            }
            if (itemColor != 0) {
                // The same resolved color goes to title and value, so the two texts always match.
                this.tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemColor));
                this.tvValue.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemColor));
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): itemColor
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

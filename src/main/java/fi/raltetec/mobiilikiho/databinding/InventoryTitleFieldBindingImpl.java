/*
 * Applies the showIcon and title values of InventoryTitleFieldBinding to its views: showIcon
 * switches the icon between visible and invisible, and title becomes the header text. Each setter
 * stores its value, sets its own bit in mDirtyFlags (0x1 for showIcon, 0x2 for title) and requests
 * a rebind. invalidateAll sets 0x4, which every update in executeBindings also accepts.
 * executeBindings takes and clears the bits under the lock, then touches only the views whose bits
 * are set, so changing one value leaves the other view alone.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public class InventoryTitleFieldBindingImpl extends InventoryTitleFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider has an id but no bound value, so it is found by id into slot 3; slots 0 to 2
        // (layout, icon, header) are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    public InventoryTitleFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the three tagged views plus the divider listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InventoryTitleFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imageViewIcon.setTag(null);
        this.layout.setTag(null);
        this.textViewHeader.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both icon visibility and header text are applied even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (58 == variableId) {
            // The cast unboxes the value, so the variable must be a non-null Boolean; a null
            // throws NullPointerException.
            setShowIcon((boolean) variable);
        }
        else if (65 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Any id other than 58 or 65 is rejected with false, leaving this binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIcon(boolean ShowIcon) {
        this.mShowIcon = ShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showIcon = mShowIcon;
        java.lang.String title = mTitle;
        int imageViewIconAndroidVisibilityInvisibleImageViewIconAndroidVisibilityVISIBLE = 0;

        // Mask 0x5 means showIcon changed or a full invalidate is pending. Example: setTitle alone
        // leaves bits 0x2, so 0x2 & 0x5 is 0 and the icon is not touched, while 0x2 & 0x6 is 2, so
        // only the header text updates.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showIcon ? 0x10L : 0x8L;
            }

                // read showIcon ? View.VISIBLE : View.INVISIBLE
                imageViewIconAndroidVisibilityInvisibleImageViewIconAndroidVisibilityVISIBLE = ((showIcon) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space in the layout when showIcon is
            // false.
            this.imageViewIcon.setVisibility(imageViewIconAndroidVisibilityInvisibleImageViewIconAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null title is passed through to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeader, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showIcon
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): showIcon ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): showIcon ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

/*
 * Connects a ListObject to four text views in a LinearLayout row. Each of the item's four text
 * values is converted with toString, and a view is left empty when its value or the whole item is
 * null. setItem stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later copies and clears the flags and rewrites all four views if either
 * bit was set. After construction, every read or write of the flag word happens inside
 * synchronized(this), which is the lock all these methods share.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KihoSelectMultipleFieldItemBindingImpl extends KihoSelectMultipleFieldItemBinding  {

    /**
     * Both are null because the layout includes no other binding layouts and has no views captured
     * only by id, so every view here is found by its binding tag.
     */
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

    public KihoSelectMultipleFieldItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree and fills a five-slot array, with the root LinearLayout at index
        // 0 and the four text views after it; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KihoSelectMultipleFieldItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The indices map 1 to
        // primary, 4 to quaternary, 2 to secondary and 3 to tertiary, so they must match the tag
        // order in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tags that mapBindings used to locate each view, now that the
        // references are held in fields.
        this.mboundView0.setTag(null);
        this.tvPrimary.setTag(null);
        this.tvQuaternary.setTag(null);
        this.tvSecondary.setTag(null);
        this.tvTertiary.setTag(null);
        // Records this binding on the root view, so a later bind call on that view finds it
        // instead of mapping the tree again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. This replaces the all-ones initial value, and bit
                // 0x2 alone is enough because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This includes the all-ones value a
            // subclass could see before invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id this binding accepts, and it routes to setItem. Any other id
        // returns false and changes nothing.
        if (33 == variableId) {
            // The cast throws ClassCastException unless the value is a ListObject or null.
            setItem((fi.raltetec.mobiilikiho.ui.widgets.select.ListObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable fi.raltetec.mobiilikiho.ui.widgets.select.ListObject Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 33 are told right away, while the view refresh itself only
        // happens later in executeBindings.
        notifyPropertyChanged(33);
        // requestRebind schedules a pass rather than running one, so several setters called in a
        // row lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means that a setItem arriving mid-rebind sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so that all four getters use the same object. The following mask,
        // 0x3, tests both the item bit and the invalidate bit; with neither set, the views are
        // left as they are.
        fi.raltetec.mobiilikiho.ui.widgets.select.ListObject item = mItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Object itemPrimaryText = null;
            java.lang.Object itemSecondaryText = null;
            java.lang.Object itemTertiaryText = null;
            java.lang.Object itemQuaternaryText = null;
            // A null item leaves all four values null. The values are typed Object and shown
            // through toString, so a value such as the number 42 appears as "42".
            if (item != null) {
                itemPrimaryText = item.getPrimaryText();
                itemSecondaryText = item.getSecondaryText();
                itemTertiaryText = item.getTertiaryText();
                itemQuaternaryText = item.getQuaternaryText();
            }
            // A null value passes null text to the view, which shows nothing rather than the word
            // "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimary, itemPrimaryText != null ? itemPrimaryText.toString() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondary, itemSecondaryText != null ? itemSecondaryText.toString() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTertiary, itemTertiaryText != null ? itemTertiaryText.toString() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuaternary, itemQuaternaryText != null ? itemQuaternaryText.toString() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Binds a leaf DepartmentTreeItem to a row with a checkbox and a name text view. The item's
 * selected flag sets the checkbox and its name sets the text, while the select button is captured
 * but untouched. setItem stores the item, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the object lock and
 * applies both values when either bit is set.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class ListItemDepartmentLeafBindingImpl extends ListItemDepartmentLeafBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the select button is found by its id, at slot 3; the other views are found by
        // binding tag.
        sViewsWithIds.put(R.id.btn_select, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemDepartmentLeafBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array: the root at 0, the checkbox at 1, the name at 2 and the button
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDepartmentLeafBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed. The casts follow the slot order
        // above, so the layout's tag numbering must stay in step.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears binding tags only on the tagged views; the button was matched by id and has none.
        this.check.setTag(null);
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 replaces the all-ones starting flags, and it is enough to
                // reapply both the checkbox and the name.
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
        // 33 is the only id handled, and it maps to setItem. Other ids return false, and a value
        // of the wrong type fails the cast.
        if (33 == variableId) {
            setItem((fi.raltetec.mobiilikiho.ui.adapters.department.DepartmentTreeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable fi.raltetec.mobiilikiho.ui.adapters.department.DepartmentTreeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told at once, before the views change on the next pass.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock keeps any setItem that arrives mid-pass
            // for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.ui.adapters.department.DepartmentTreeItem item = mItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemName = null;
            // These defaults apply when the item is null: no name, and an unchecked box.
            boolean itemSelected = false;
            if (item != null) {
                itemName = item.getName();
                itemSelected = item.isSelected();
            }
            // The check state comes only from the item; toggling the box is not written back by
            // this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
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

/*
 * Implements the list_item_tag binding by tracking pending work in a bit mask. setTag and
 * invalidateAll set bits and request a rebind, and executeBindings later clears the mask and
 * writes the tag's id into the name TextView. Views are located once in the constructor through
 * mapBindings into a four-slot array. Slots 0 and 1 hold the root and name, and slots 2 and 3 come
 * from the id table. mDirtyFlags is shared between callers and is guarded by synchronized(this)
 * whenever it is read or written.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class ListItemTagBindingImpl extends ListItemTagBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots. The image goes to slot 2 and the remove area to
        // slot 3. The root and name views take slots 0 and 1, which the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag_type, 2);
        sViewsWithIds.put(R.id.remove, 3);
    }

    public ListItemTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array, one slot per view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags on the root and name views once they have been captured.
        this.layout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the name text even if setTag is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x2. That bit is inside the 0x3 test in
                // executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask means work remains, whether from the initial all-ones value,
        // invalidateAll or setTag.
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
        // Accepts only variable id 62, the id setTag also announces. Any other id leaves the
        // binding unchanged and returns false.
        if (62 == variableId) {
            setTag((fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(@Nullable fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord Tag) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mTag = Tag;
        synchronized(this) {
            // Bit 0x1 marks the tag as changed without clearing other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so changes made while binding set fresh
        // bits for the next pass. For example, setTag sets 0x1 and the pass reads 0x1 and leaves
        // 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagTagId = null;
        fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord tag = mTag;

        // Masking with 0x3 covers both the tag-change bit and the invalidate bit. After
        // construction the mask is 0x2, so 0x2 & 0x3 is nonzero and the tag is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tag != null) {
                    // read tag.tagId
                    tagTagId = tag.getTagId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null tag, tagTagId stays null and the name is set from that null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, tagTagId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}

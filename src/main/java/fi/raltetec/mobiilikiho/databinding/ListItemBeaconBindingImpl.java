/*
 * Fills a beacon list row from a MobileTag: the original name, the MAC string and the distance
 * formatted to one decimal place with a metre suffix. setMobileTag stores the tag, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings swaps the flags to
 * zero under the object lock and rewrites the three text views when either bit is present. The
 * image view is captured but never written here.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class ListItemBeaconBindingImpl extends ListItemBeaconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included binding layouts.
        sIncludes = null;
        // Only the image is located by its id, and it goes into slot 4; the other four views carry
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemBeaconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array for the private constructor to unpack. The root layout is at
        // index 0, the name, MAC and distance text views at 1 to 3, and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBeaconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields. The index order must match the
        // layout: 4 is the image, 0 the root, 3 distance, 2 MAC and 1 name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their binding tags cleared; the image was found by id and has
        // no tag to remove.
        this.layout.setTag(null);
        this.tvDistance.setTag(null);
        this.tvMac.setTag(null);
        this.tvName.setTag(null);
        // Records this binding on the root so a later bind on the same view reuses it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2, which replaces the all-ones starting value
                // and forces a full rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id handled here. Any other id returns false, and a non-MobileTag
        // value in the cast throws ClassCastException.
        if (41 == variableId) {
            setMobileTag((fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMobileTag(@Nullable fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag MobileTag) {
        this.mMobileTag = MobileTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified right away, before the scheduled rebind refreshes the
        // text.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together, under the same lock the setters use, keeps a
        // change made during the rebind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tag is read once so that name, MAC and distance all come from the same object. The
        // mask 0x3 that follows covers both the tag bit and the invalidate bit.
        fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag mobileTag = mMobileTag;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String mobileTagName = null;
            java.lang.String mobileTagMac = null;
            java.lang.String mobileTagDistance = null;
            // With a null tag, all three strings stay null and each text view is cleared.
            if (mobileTag != null) {
                mobileTagName = mobileTag.getOriginalName();
                mobileTagMac = mobileTag.getMac();
                // Uses the device's default locale. A distance of 2.36 becomes "2.4 m" where the
                // decimal separator is a point, and "2,4 m" where it is a comma.
                mobileTagDistance = java.lang.String.format(java.util.Locale.getDefault(), "%.1f m", mobileTag.getDistance());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mobileTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMac, mobileTagMac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, mobileTagDistance);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileTag
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

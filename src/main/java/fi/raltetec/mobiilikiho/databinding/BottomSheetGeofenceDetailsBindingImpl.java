/*
 * Implements the geofence details binding with one variable, geofence, whose name and description
 * are written to two text views on each binding pass. setGeofence or setVariable stores the object
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the instance lock and rewrites both texts when either bit is set. The other views are
 * only resolved into the base-class fields and are never written here.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for bottom_sheet_geofence_details. The geofence variable gives the name in the
 * header and the description in its own block.
 */
public class BottomSheetGeofenceDetailsBindingImpl extends BottomSheetGeofenceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3. Slot 0 is the root, and slots 1 and 2 are the name and description
        // text views; those two are not in this id map and are placed by mapBindings through their
        // binding tags.
        sViewsWithIds.put(R.id.cl_geofence_details_header, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.lpi_geofence_details, 5);
        sViewsWithIds.put(R.id.ll_geofence_status, 6);
        sViewsWithIds.put(R.id.iv_active_status_color, 7);
        sViewsWithIds.put(R.id.tv_active_status_name, 8);
        sViewsWithIds.put(R.id.btn_geofence_status_list_open, 9);
        sViewsWithIds.put(R.id.mbtg_geofence_statuses_quick_select, 10);
        sViewsWithIds.put(R.id.cl_geofence_description, 11);
        sViewsWithIds.put(R.id.cl_instructions, 12);
        sViewsWithIds.put(R.id.tv_instructions_headers, 13);
        sViewsWithIds.put(R.id.tv_no_instructions, 14);
        sViewsWithIds.put(R.id.rv_instructions, 15);
        sViewsWithIds.put(R.id.v_divider_message, 16);
        sViewsWithIds.put(R.id.cl_messages, 17);
        sViewsWithIds.put(R.id.tv_messages_headers, 18);
        sViewsWithIds.put(R.id.mbtn_add_message, 19);
        sViewsWithIds.put(R.id.tv_no_messages, 20);
        sViewsWithIds.put(R.id.rv_messages, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetGeofenceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are the root, the two bound text views and the nineteen ids above (slots 3
        // to 21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetGeofenceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, because geofence is a plain variable. Changes inside the object
        // are not shown until setGeofence or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two bound text views have their marker tags cleared, as the root does. mboundView2
        // is held here rather than in the base class and is the description target in
        // executeBindings.
        this.tvGeofenceName.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable. This assigns rather than ORs, but 0x2 alone
                // already passes the 0x3 test in executeBindings, so both texts are rewritten.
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
        // Only the geofence id is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.geofence == variableId) {
            setGeofence((fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGeofence(@Nullable fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence Geofence) {
        // The field is written outside the lock; then 0x1 is ORed in, so a pending 0x2 is kept.
        // notifyPropertyChanged informs listeners on this binding, and requestRebind schedules the
        // pass that applies the value.
        this.mGeofence = Geofence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.geofence);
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
        // The field is read once after the flags are taken, so the whole pass uses one object. A
        // setGeofence call during the pass sets 0x1 again and schedules another pass.
        fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence geofence = mGeofence;

        // 0x3 covers both bits. After setGeofence the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String geofenceName = null;
            java.lang.String geofenceDescription = null;
            // A null geofence leaves both strings null, so both text views receive null text
            // instead of the pass throwing.
            if (geofence != null) {
                geofenceName = geofence.getName();
                geofenceDescription = geofence.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, geofenceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeofenceName, geofenceName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): geofence
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Binds one MapSettings value to the six radio buttons of the map settings dialog. setMapSettings
 * stores the value, sets bit 0x1 under the instance lock, notifies property 39 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings copies and clears the bits. If
 * either bit is set, it reads three settings from the value and checks or unchecks every radio
 * button. The two boolean pairs always get opposite states. No observable fields are registered,
 * so onFieldChange always reports no change.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public class DialogFragmentMapSettingsBindingImpl extends DialogFragmentMapSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The root takes slot 0, the six radio buttons fill slots 1
        // to 6 without id entries, and the id-mapped views fill slots 7 to 17.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mtb_map_settings, 7);
        sViewsWithIds.put(R.id.tv_map_settings_header, 8);
        sViewsWithIds.put(R.id.tv_map_follow_orientation_header, 9);
        sViewsWithIds.put(R.id.rg_map_follow_orientation_type, 10);
        sViewsWithIds.put(R.id.tv_close_geofence_details_setting, 11);
        sViewsWithIds.put(R.id.rg_close_geofence_details_setting, 12);
        sViewsWithIds.put(R.id.tv_allow_multiple_working_statuses, 13);
        sViewsWithIds.put(R.id.rg_allow_multiple_working_statuses, 14);
        sViewsWithIds.put(R.id.tv_filter_settings_header, 15);
        sViewsWithIds.put(R.id.btn_add_new_filter, 16);
        sViewsWithIds.put(R.id.rv_filter_groups, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentMapSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the slot count: the root at slot 0 plus the 17 views passed up to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMapSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields. Slots map to arguments by position:
        // rbMapOrientationNorth is slot 1, rbMapOrientationFollowAsset 2, rbCloseGeofenceDetails
        // 3, rbDoNotCloseGeofenceDetails 4, rbAllowSelectMultipleWorkingStatuses 5 and
        // rbDisallowSelectMultipleWorkingStatuses 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbAllowSelectMultipleWorkingStatuses.setTag(null);
        this.rbCloseGeofenceDetails.setTag(null);
        this.rbDisallowSelectMultipleWorkingStatuses.setTag(null);
        this.rbDoNotCloseGeofenceDetails.setTag(null);
        this.rbMapOrientationFollowAsset.setTag(null);
        this.rbMapOrientationNorth.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets all radio buttons from the null-settings
        // defaults even if setMapSettings is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because the only mask tested in executeBindings is 0x3,
                // which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work means only a non-zero flag word.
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
        // Only id 39 is accepted, and any other id returns false. A value that is not a
        // MapSettings throws ClassCastException, while null is passed on.
        if (39 == variableId) {
            setMapSettings((fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapSettings(@Nullable fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapSettings MapSettings) {
        this.mMapSettings = MapSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // Copying and clearing under the lock means a setMapSettings call during this pass
            // sets a bit for the following pass rather than being wiped.
            mDirtyFlags = 0;
        }
        fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapSettings mapSettings = mMapSettings;
        // Every derived value starts at false or null, and those starting values reach the views
        // when mapSettings is null.
        boolean mapSettingsAllowSelectMultipleWorkingStatusesGetBooleanTrueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChangesRbCloseGeofenceDetailsIsChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChangesRbDoNotCloseGeofenceDetailsIsChecked = false;
        boolean mapSettingsMapOrientationNullableFollowAssetJavaLangBooleanFalse = false;
        fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapOrientation mapSettingsMapOrientation = null;
        boolean mapSettingsMapOrientationNullableNorthUpJavaLangBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChanges = false;
        boolean mapSettingsAllowSelectMultipleWorkingStatusesGetBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMapSettingsAllowSelectMultipleWorkingStatuses = false;

        // Both flag bits share this mask, so a new value and a full invalidation take the same
        // path and recompute every button.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null settings nothing is read: the two booleans stay false and the
                // orientation stays null. For example, null gives allow false and disallow true,
                // close false and do-not-close true, and both orientation buttons false, because
                // null equals neither constant.
                if (mapSettings != null) {
                    // read mapSettings.getAllowSelectMultipleWorkingStatuses()
                    mapSettingsAllowSelectMultipleWorkingStatusesGetBoolean = mapSettings.getAllowSelectMultipleWorkingStatuses();
                    // read mapSettings.getMapOrientation()
                    mapSettingsMapOrientation = mapSettings.getMapOrientation();
                    // read mapSettings.getCloseGeofenceDetailsWhenStatusChanges()
                    androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChanges = mapSettings.getCloseGeofenceDetailsWhenStatusChanges();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mapSettings.getAllowSelectMultipleWorkingStatuses())
                androidxDatabindingViewDataBindingSafeUnboxMapSettingsAllowSelectMultipleWorkingStatuses = androidx.databinding.ViewDataBinding.safeUnbox(mapSettingsAllowSelectMultipleWorkingStatusesGetBoolean);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(mapSettings.getAllowSelectMultipleWorkingStatuses())
            mapSettingsAllowSelectMultipleWorkingStatusesGetBooleanTrueBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxMapSettingsAllowSelectMultipleWorkingStatuses;
            // read !androidx.databinding.ViewDataBinding.safeUnbox(mapSettings.getCloseGeofenceDetailsWhenStatusChanges())
            androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChangesRbDoNotCloseGeofenceDetailsIsChecked = !androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChanges;
            // read !androidx.databinding.ViewDataBinding.safeUnbox(mapSettings.getCloseGeofenceDetailsWhenStatusChanges()) ? true : false
            androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChangesRbCloseGeofenceDetailsIsChecked = androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChangesRbDoNotCloseGeofenceDetailsIsChecked;
            // read mapSettings.getMapOrientation() == NORTH_UP
            mapSettingsMapOrientationNullableNorthUpJavaLangBooleanFalse = mapSettingsMapOrientation == fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapOrientation.NORTH_UP;
            // read mapSettings.getMapOrientation() == FOLLOW_ASSET
            mapSettingsMapOrientationNullableFollowAssetJavaLangBooleanFalse = mapSettingsMapOrientation == fi.raltetec.mobiilikiho.data.entities.settings.map.model.MapOrientation.FOLLOW_ASSET;
        }
        // Applying in a separate block after all reads means each pair is set from one reading of
        // the settings.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAllowSelectMultipleWorkingStatuses, androidxDatabindingViewDataBindingSafeUnboxMapSettingsAllowSelectMultipleWorkingStatuses);
            // rbCloseGeofenceDetails takes the setting as read. rbDoNotCloseGeofenceDetails, two
            // lines below, takes the variable ending in RbCloseGeofenceDetailsIsChecked, which
            // holds the negated value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCloseGeofenceDetails, androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChanges);
            // rbDisallowSelectMultipleWorkingStatuses gets the negation of the allow setting, so
            // exactly one button of that pair is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDisallowSelectMultipleWorkingStatuses, mapSettingsAllowSelectMultipleWorkingStatusesGetBooleanTrueBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDoNotCloseGeofenceDetails, androidxDatabindingViewDataBindingSafeUnboxMapSettingsCloseGeofenceDetailsWhenStatusChangesRbCloseGeofenceDetailsIsChecked);
            // Orientation is compared by identity with the two enum constants, so a null or any
            // other orientation leaves both buttons unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMapOrientationFollowAsset, mapSettingsMapOrientationNullableFollowAssetJavaLangBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMapOrientationNorth, mapSettingsMapOrientationNullableNorthUpJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapSettings
        flag 1 (0x2L): null
    flag mapping end*/
}

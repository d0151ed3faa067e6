/*
 * Keeps the inventory UI settings screen in step with one InventoryUISettings object held in the
 * inherited mUiSettings field. Setting that object or invalidating everything raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags, reads
 * each getter once and pushes the values into the check boxes and radio buttons. On a full pass it
 * also attaches inverse listeners, which copy each toggled check box, and the two boolean radio
 * buttons, back into the same settings object. The sighting-highlight and NFC-prompt enums are
 * shown by checking the radio button whose constant equals the model value, and they flow only
 * from model to view here.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.AssetSightingHighlightSetting;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings;
import fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.NfcLocationPromptSetting;

/**
 * Only two dirty bits exist, decoded in the flag mapping at the end: 0x1 means the settings object
 * was replaced and 0x2 means a full rebind. Which blocks of executeBindings run depends on which
 * of these bits is set.
 */
public class FragmentInventoryUiSettingsBindingImpl extends FragmentInventoryUiSettingsBinding  {

    /**
     * No included layouts need their own binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 21 to 29 follow the bound views in slots 0 to 20, so every one of the 30
     * slots is filled.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the toolbar id is put at slot 21, and the private constructor then casts
        // bindings[21] to MaterialToolbar. Changing a number here without changing the matching
        // cast would hand the base class the wrong view.
        sViewsWithIds.put(R.id.mtb_edit_inventory_ui_settings, 21);
        sViewsWithIds.put(R.id.sv_inventory_settings, 22);
        sViewsWithIds.put(R.id.rg_short_identifier, 23);
        sViewsWithIds.put(R.id.cl_other_settings, 24);
        sViewsWithIds.put(R.id.rg_tracker_sighting_highlight, 25);
        sViewsWithIds.put(R.id.kcv_nfc_settings, 26);
        sViewsWithIds.put(R.id.tv_nfc_settings_header, 27);
        sViewsWithIds.put(R.id.rg_nfc_permission_prompt_setting, 28);
        sViewsWithIds.put(R.id.mbtn_save_inventory_settings, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These two radio buttons are held in this class rather than the base class. They fill slots 1
     * and 2, and each is bound as a plain boolean with its own inverse listener below.
     */
    @NonNull
    private final android.widget.RadioButton rbRegisterNumber;
    @NonNull
    private final android.widget.RadioButton rbShortName;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbLoginStatusandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when cbLoginStatus changes its checked state, once setListeners has attached it
        // during a full pass. It reads the new state and stores it in showLoginStatus.
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showLoginStatus
            boolean showLoginStatusJavaLangObjectNull = cbLoginStatus.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            // If no settings object is bound, the toggle is dropped. The check box keeps its new
            // state, but nothing records it, and a later rebind with null settings unchecks it
            // again.
            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                // Writes into the same object that executeBindings reads, so the next rebind shows
                // the value just written instead of reverting it.
                mUiSettings.setShowLoginStatus(((boolean) (showLoginStatusJavaLangObjectNull)));
            }
        }
    };
    /**
     * Same pattern as the listener above: cbMileage's checked state is written to showMileage, and
     * only when a settings object is bound.
     */
    private androidx.databinding.InverseBindingListener cbMileageandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showMileage
            boolean showMileageJavaLangObjectNull = cbMileage.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowMileage(((boolean) (showMileageJavaLangObjectNull)));
            }
        }
    };
    /**
     * A single check box drives showModel; no separate manufacturer flag is written here.
     */
    private androidx.databinding.InverseBindingListener cbModelPlusManufacturerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showModel
            boolean showModelJavaLangObjectNull = cbModelPlusManufacturer.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowModel(((boolean) (showModelJavaLangObjectNull)));
            }
        }
    };
    /**
     * cbServiceStatuses maps to showServiceNotifications, which is the same property its checked
     * state is read from in executeBindings.
     */
    private androidx.databinding.InverseBindingListener cbServiceStatusesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showServiceNotifications
            boolean showServiceNotificationsJavaLangObjectNull = cbServiceStatuses.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowServiceNotifications(((boolean) (showServiceNotificationsJavaLangObjectNull)));
            }
        }
    };
    /**
     * Copies cbTrackerCharge into showTrackerCharge. executeBindings reads this property back into
     * the local javaLangBooleanShowTrackerCharge.
     */
    private androidx.databinding.InverseBindingListener cbTrackerChargeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showTrackerCharge
            boolean showTrackerChargeJavaLangObjectNull = cbTrackerCharge.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowTrackerCharge(((boolean) (showTrackerChargeJavaLangObjectNull)));
            }
        }
    };
    /**
     * Copies cbTrackerId into showTrackerId; skipped when mUiSettings is null.
     */
    private androidx.databinding.InverseBindingListener cbTrackerIdandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showTrackerId
            boolean showTrackerIdJavaLangObjectNull = cbTrackerId.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowTrackerId(((boolean) (showTrackerIdJavaLangObjectNull)));
            }
        }
    };
    /**
     * cbTrackerTimestamp maps to showTrackerObservedTimestamp, not to a property named after the
     * view.
     */
    private androidx.databinding.InverseBindingListener cbTrackerTimestampandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showTrackerObservedTimestamp
            boolean showTrackerObservedTimestampJavaLangObjectNull = cbTrackerTimestamp.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowTrackerObservedTimestamp(((boolean) (showTrackerObservedTimestampJavaLangObjectNull)));
            }
        }
    };
    /**
     * Copies cbTrackerType into showTrackerType; skipped when mUiSettings is null.
     */
    private androidx.databinding.InverseBindingListener cbTrackerTypeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showTrackerType
            boolean showTrackerTypeJavaLangObjectNull = cbTrackerType.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowTrackerType(((boolean) (showTrackerTypeJavaLangObjectNull)));
            }
        }
    };
    /**
     * Copies cbUsage into showUsage; skipped when mUiSettings is null.
     */
    private androidx.databinding.InverseBindingListener cbUsageandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showUsage
            boolean showUsageJavaLangObjectNull = cbUsage.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowUsage(((boolean) (showUsageJavaLangObjectNull)));
            }
        }
    };
    /**
     * Copies cbVehicleType into showVehicleType; skipped when mUiSettings is null.
     */
    private androidx.databinding.InverseBindingListener cbVehicleTypeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showVehicleType
            boolean showVehicleTypeJavaLangObjectNull = cbVehicleType.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowVehicleType(((boolean) (showVehicleTypeJavaLangObjectNull)));
            }
        }
    };
    /**
     * This radio button is bound as a boolean like the check boxes, so becoming unchecked stores
     * false in showRegisterNumber as well as storing true when checked.
     */
    private androidx.databinding.InverseBindingListener rbRegisterNumberandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showRegisterNumber
            boolean showRegisterNumberJavaLangObjectNull = rbRegisterNumber.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowRegisterNumber(((boolean) (showRegisterNumberJavaLangObjectNull)));
            }
        }
    };
    /**
     * Same boolean binding for rbShortName into showShortName, again only while a settings object
     * is bound.
     */
    private androidx.databinding.InverseBindingListener rbShortNameandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUiSettings.showShortName
            boolean showShortNameJavaLangObjectNull = rbShortName.isChecked();
            // mUiSettings != null
            boolean mUiSettingsJavaLangObjectNull = false;
            // mUiSettings
            InventoryUISettings mUiSettings = FragmentInventoryUiSettingsBindingImpl.this.mUiSettings;



            mUiSettingsJavaLangObjectNull = (mUiSettings) != (null);
            if (mUiSettingsJavaLangObjectNull) {




                mUiSettings.setShowShortName(((boolean) (showShortNameJavaLangObjectNull)));
            }
        }
    };
    // Binding Impl
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 30-slot array. Bound views are found
     * by their layout tags and id-only views by sViewsWithIds.
     */
    public FragmentInventoryUiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base class is the count of observed fields. That matches onFieldChange
     * below, which never reacts to anything.
     */
    private FragmentInventoryUiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[24]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.TextView) bindings[27]
            );
        // Now that mapBindings has located the bound views, their lookup tags are cleared from
        // each of them, from here through the radio buttons below.
        this.cbLoginStatus.setTag(null);
        this.cbMileage.setTag(null);
        this.cbModelPlusManufacturer.setTag(null);
        this.cbServiceStatuses.setTag(null);
        this.cbTrackerCharge.setTag(null);
        this.cbTrackerId.setTag(null);
        this.cbTrackerTimestamp.setTag(null);
        this.cbTrackerType.setTag(null);
        this.cbUsage.setTag(null);
        this.cbVehicleType.setTag(null);
        // Slot 0 is always the root layout; slots 1 and 2 are the two radio buttons kept in this
        // class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbRegisterNumber = (android.widget.RadioButton) bindings[1];
        this.rbRegisterNumber.setTag(null);
        this.rbShortName = (android.widget.RadioButton) bindings[2];
        this.rbShortName.setTag(null);
        this.rbNfcPermissionPromptSettingAskAlways.setTag(null);
        this.rbNfcPermissionPromptSettingNo.setTag(null);
        this.rbNfcPermissionPromptSettingYes.setTag(null);
        this.rbNoHighlight.setTag(null);
        this.rbOneDay.setTag(null);
        this.rbOneYear.setTag(null);
        this.rbSixMonths.setTag(null);
        this.rbThreeMonths.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1L with 0x2 and schedules the first pass. Only the 0x2 bit
        // attaches the inverse listeners and sets the plural labels.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped. Nothing is lost, because
     * the model block in executeBindings tests the mask 0x3, which includes 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the framework to run executeBindings later instead of binding right away.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding has no child bindings to
     * ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the id 67 is recognised, and it routes to setUiSettings. Any other id returns false so
     * the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setUiSettings((fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which leaves every check box unchecked and no enum radio button checked on the
     * next pass. The field is written before the bit is raised under the lock. Worked case: flags
     * go from 0 to 0x1, so executeBindings runs both 0x3 blocks but skips the 0x2 block, and the
     * listeners and labels are left as they were.
     */
    public void setUiSettings(@Nullable fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings UiSettings) {
        this.mUiSettings = UiSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 67 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing inside the settings object is watched.
     * Values changed on it elsewhere appear only after setUiSettings or invalidateAll raises a
     * bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them in one locked step. A bit raised by another
     * thread during this pass therefore stays set and causes another pass, instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidPluralsDaysJavaLangStringMoRbOneDayGetResourcesJavaLangIntegerRbOneDayGetResourcesJavaLangObjectNullJavaLangObjectNull = null;
        java.lang.String androidPluralsMonthsJavaLangStringMoRbSixMonthsGetResourcesJavaLangIntegerRbSixMonthsGetResourcesJavaLangObjectNullJavaLangObjectNull = null;
        boolean showModel = false;
        boolean javaLangBooleanShowTrackerCharge = false;
        boolean showServiceNotifications = false;
        boolean javaLangObjectNull = false;
        java.lang.String androidPluralsMonthsJavaLangStringMoRbOneYearGetResourcesJavaLangInteger12RbOneYearGetResourcesJavaLangObjectNullJavaLangObjectNull = null;
        java.lang.String androidPluralsMonthsJavaLangStringMoRbThreeMonthsGetResourcesJavaLangInteger3RbThreeMonthsGetResourcesJavaLangObjectNullJavaLangObjectNull = null;
        boolean showShortName = false;
        boolean showTrackerType = false;
        boolean showTrackerId = false;
        boolean assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingONE_DAY = false;
        boolean assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingTHREE_MONTHS = false;
        boolean assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingONE_YEAR = false;
        boolean assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingSIX_MONTHS = false;
        boolean assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingNO_HIGH_LIGHT = false;
        AssetSightingHighlightSetting assetSightingHighlightSetting = null;
        boolean showMileage = false;
        boolean showVehicleType = false;
        boolean showUsage = false;
        boolean nfcLocationPromptSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelNfcLocationPromptSettingSEND_LOCATION = false;
        boolean nfcLocationPromptSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelNfcLocationPromptSettingASK_ALWAYS = false;
        NfcLocationPromptSetting nfcLocationPromptSetting = null;
        boolean showTrackerObservedTimestamp = false;
        boolean showRegisterNumber = false;
        // The field is read once into a local, so every view in this pass reflects the same object
        // even if setUiSettings runs meanwhile. The false and null defaults above are exactly what
        // the views receive when it is null.
        fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings mUiSettings = this.mUiSettings;
        boolean nfcLocationPromptSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelNfcLocationPromptSettingSEND_ONLY_DETECTION = false;

        // Runs when the settings object was replaced (0x1) or on a full rebind (0x2). With 0x2
        // alone, for example, 0x2 & 0x3 = 0x2, which is not zero, so the model is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null settings the getters are skipped and the enums stay null. The equality
                // tests after this block still run: null equals no constant, so all eight enum
                // radio buttons end up unchecked.
                if (mUiSettings != null) {
                    // read mUiSettings.showModel
                    showModel = mUiSettings.getShowModel();
                    // read mUiSettings.showTrackerCharge
                    javaLangBooleanShowTrackerCharge = mUiSettings.getShowTrackerCharge();
                    // read mUiSettings.showServiceNotifications
                    showServiceNotifications = mUiSettings.getShowServiceNotifications();
                    // read mUiSettings.showLoginStatus
                    javaLangObjectNull = mUiSettings.getShowLoginStatus();
                    // read mUiSettings.showShortName
                    showShortName = mUiSettings.getShowShortName();
                    // read mUiSettings.showTrackerType
                    showTrackerType = mUiSettings.getShowTrackerType();
                    // read mUiSettings.showTrackerId
                    showTrackerId = mUiSettings.getShowTrackerId();
                    // read mUiSettings.assetSightingHighlightSetting
                    assetSightingHighlightSetting = mUiSettings.getAssetSightingHighlightSetting();
                    // read mUiSettings.showMileage
                    showMileage = mUiSettings.getShowMileage();
                    // read mUiSettings.showVehicleType
                    showVehicleType = mUiSettings.getShowVehicleType();
                    // read mUiSettings.showUsage
                    showUsage = mUiSettings.getShowUsage();
                    // read mUiSettings.nfcLocationPromptSetting
                    nfcLocationPromptSetting = mUiSettings.getNfcLocationPromptSetting();
                    // read mUiSettings.showTrackerObservedTimestamp
                    showTrackerObservedTimestamp = mUiSettings.getShowTrackerObservedTimestamp();
                    // read mUiSettings.showRegisterNumber
                    showRegisterNumber = mUiSettings.getShowRegisterNumber();
                }


                // read mUiSettings.nfcLocationPromptSetting == ASK_ALWAYS
                nfcLocationPromptSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelNfcLocationPromptSettingASK_ALWAYS = (nfcLocationPromptSetting) == (NfcLocationPromptSetting.ASK_ALWAYS);
                // read mUiSettings.assetSightingHighlightSetting == ONE_DAY
                assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingONE_DAY = (assetSightingHighlightSetting) == (AssetSightingHighlightSetting.ONE_DAY);
                // read mUiSettings.assetSightingHighlightSetting == THREE_MONTHS
                assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingTHREE_MONTHS = (assetSightingHighlightSetting) == (AssetSightingHighlightSetting.THREE_MONTHS);
                // read mUiSettings.assetSightingHighlightSetting == ONE_YEAR
                assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingONE_YEAR = (assetSightingHighlightSetting) == (AssetSightingHighlightSetting.ONE_YEAR);
                // read mUiSettings.assetSightingHighlightSetting == SIX_MONTHS
                assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingSIX_MONTHS = (assetSightingHighlightSetting) == (AssetSightingHighlightSetting.SIX_MONTHS);
                // read mUiSettings.assetSightingHighlightSetting == NO_HIGH_LIGHT
                assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingNO_HIGH_LIGHT = (assetSightingHighlightSetting) == (AssetSightingHighlightSetting.NO_HIGH_LIGHT);
                // read mUiSettings.nfcLocationPromptSetting == SEND_LOCATION
                nfcLocationPromptSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelNfcLocationPromptSettingSEND_LOCATION = (nfcLocationPromptSetting) == (NfcLocationPromptSetting.SEND_LOCATION);
                // read mUiSettings.nfcLocationPromptSetting == SEND_ONLY_DETECTION
                nfcLocationPromptSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelNfcLocationPromptSettingSEND_ONLY_DETECTION = (nfcLocationPromptSetting) == (NfcLocationPromptSetting.SEND_ONLY_DETECTION);
        }

        // Pushes the values read above. Example: with assetSightingHighlightSetting equal to
        // SIX_MONTHS, only rbSixMonths gets true and rbNoHighlight, rbOneDay, rbThreeMonths and
        // rbOneYear get false.
        if ((dirtyFlags & 0x3L) != 0) {

                // javaLangObjectNull holds the value read from getShowLoginStatus, not a null
                // test.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLoginStatus, javaLangObjectNull);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMileage, showMileage);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbModelPlusManufacturer, showModel);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbServiceStatuses, showServiceNotifications);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTrackerCharge, javaLangBooleanShowTrackerCharge);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTrackerId, showTrackerId);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTrackerTimestamp, showTrackerObservedTimestamp);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTrackerType, showTrackerType);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbUsage, showUsage);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbVehicleType, showVehicleType);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRegisterNumber, showRegisterNumber);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbShortName, showShortName);
                // The NFC button names do not match the constants: AskAlways shows ASK_ALWAYS
                // here, and the next two lines map No and Yes to other constants.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNfcPermissionPromptSettingAskAlways, nfcLocationPromptSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelNfcLocationPromptSettingASK_ALWAYS);
                // rbNfcPermissionPromptSettingNo is checked for SEND_ONLY_DETECTION.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNfcPermissionPromptSettingNo, nfcLocationPromptSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelNfcLocationPromptSettingSEND_ONLY_DETECTION);
                // rbNfcPermissionPromptSettingYes is checked for SEND_LOCATION.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNfcPermissionPromptSettingYes, nfcLocationPromptSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelNfcLocationPromptSettingSEND_LOCATION);
                // NO_HIGH_LIGHT, with that spelling, is the constant compared for rbNoHighlight.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNoHighlight, assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingNO_HIGH_LIGHT);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOneDay, assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingONE_DAY);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOneYear, assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingONE_YEAR);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSixMonths, assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingSIX_MONTHS);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbThreeMonths, assetSightingHighlightSettingEqualsFiKihoMobiilikihoDataEntitiesSettingsInventoryModelAssetSightingHighlightSettingTHREE_MONTHS);
        }
        // Only on a full rebind. The model block above runs first, so on the first pass the
        // initial check states are set before any inverse listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes null as the plain checked-change listener, so the only callback attached is
            // the inverse listener that writes back to mUiSettings. Later setChecked calls from
            // the model block may fire it, but it then writes back the value just read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbLoginStatus, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbLoginStatusandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMileage, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbMileageandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbModelPlusManufacturer, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbModelPlusManufacturerandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbServiceStatuses, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbServiceStatusesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTrackerCharge, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTrackerChargeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTrackerId, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTrackerIdandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTrackerTimestamp, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTrackerTimestampandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTrackerType, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbTrackerTypeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbUsage, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbUsageandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbVehicleType, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbVehicleTypeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbRegisterNumber, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbRegisterNumberandroidCheckedAttrChanged);
            // The last of the twelve boolean bindings, ten check boxes and two radio buttons, to
            // get an inverse listener. The eight enum radio buttons get none here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbShortName, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbShortNameandroidCheckedAttrChanged);
                // getQuantityString uses the quantity argument to choose the plural form and
                // formats the same number into it: 1 with days here, and 6, 12 and 3 with months
                // below.
                androidPluralsDaysJavaLangStringMoRbOneDayGetResourcesJavaLangIntegerRbOneDayGetResourcesJavaLangObjectNullJavaLangObjectNull = this.rbOneDay.getResources().getQuantityString(R.plurals.days, 1, 1);
                androidPluralsMonthsJavaLangStringMoRbSixMonthsGetResourcesJavaLangIntegerRbSixMonthsGetResourcesJavaLangObjectNullJavaLangObjectNull = this.rbSixMonths.getResources().getQuantityString(R.plurals.months, 6, 6);
                // rbOneYear is labelled in months, so the quantity 12 both chooses the months
                // plural form and fills its number.
                androidPluralsMonthsJavaLangStringMoRbOneYearGetResourcesJavaLangInteger12RbOneYearGetResourcesJavaLangObjectNullJavaLangObjectNull = this.rbOneYear.getResources().getQuantityString(R.plurals.months, 12, 12);
                androidPluralsMonthsJavaLangStringMoRbThreeMonthsGetResourcesJavaLangInteger3RbThreeMonthsGetResourcesJavaLangObjectNullJavaLangObjectNull = this.rbThreeMonths.getResources().getQuantityString(R.plurals.months, 3, 3);

            // The labels depend only on resources, not on the settings object, so they are set on
            // full rebinds only and survive later 0x1-only passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbOneDay, androidPluralsDaysJavaLangStringMoRbOneDayGetResourcesJavaLangIntegerRbOneDayGetResourcesJavaLangObjectNullJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbOneYear, androidPluralsMonthsJavaLangStringMoRbOneYearGetResourcesJavaLangInteger12RbOneYearGetResourcesJavaLangObjectNullJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSixMonths, androidPluralsMonthsJavaLangStringMoRbSixMonthsGetResourcesJavaLangIntegerRbSixMonthsGetResourcesJavaLangObjectNullJavaLangObjectNull);
            // This is the last step of the pass. Any bit raised during it was not in the snapshot
            // and leaves hasPendingBindings true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbThreeMonths, androidPluralsMonthsJavaLangStringMoRbThreeMonthsGetResourcesJavaLangInteger3RbThreeMonthsGetResourcesJavaLangObjectNullJavaLangObjectNull);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): mUiSettings
        flag 1 (0x2L): null
    flag mapping end*/
}

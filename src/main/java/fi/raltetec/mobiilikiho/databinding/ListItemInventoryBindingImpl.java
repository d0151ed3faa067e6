/*
 * Binds one inventory list row. The setters store an asset, status-badge resource ids, display
 * settings and two flags, set a bit in a shared dirty mask and ask for a rebind. executeBindings
 * later copies those values onto the row's views. The mask is read and cleared under the object's
 * lock, so values set by setters are handed to the rebind pass as one batch. Any set bit redraws
 * the whole row: every text comes from the asset, and every visibility comes from the settings and
 * flags.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.R;

public class ListItemInventoryBindingImpl extends ListItemInventoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other binding layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_asset_fields is looked up by id, into slot 16. Slots 0 to 15 are not listed here
        // and are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.ll_asset_fields, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, indices 0 to 16. The private constructor casts
        // each slot and passes it to the base class in that class's fixed parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which matches onFieldChange having no cases.
        // The slot indices do not follow the parameter order; for example, the first view passed
        // comes from slot 14. Changing either side without the other casts the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root ConstraintLayout in slot 0 is kept only here, because the base constructor has
        // no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each slot-indexed view carried from the layout. The slot-16 view, found
        // by id, is not touched.
        this.ivClock.setTag(null);
        this.ivServiceAlert.setTag(null);
        this.kbStatus.setTag(null);
        this.llDeviceFields.setTag(null);
        this.mboundView0.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvLogStatus.setTag(null);
        this.tvMileage.setTag(null);
        this.tvModel.setTag(null);
        this.tvRegisterNumber.setTag(null);
        this.tvShortName.setTag(null);
        this.tvTrackerCharge.setTag(null);
        this.tvTrackerId.setTag(null);
        this.tvTrackerType.setTag(null);
        this.tvUsage.setTag(null);
        this.tvVehicleType.setTag(null);
        // Links the root view to this binding so the binding can be found from the root later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7, which belongs to no variable. It still falls inside the 0xff
                // mask tested in executeBindings, so the next pass redraws every view even if no
                // setter ran. Overwriting the other bits loses nothing, because the redraw covers
                // them.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set: from construction (the field starts with all bits
        // set), after invalidateAll, or after any setter, until executeBindings clears the mask.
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
        if (4 == variableId) {
            setAsset((fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle) variable);
        }
        else if (48 == variableId) {
            setResStatusColor((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setResStatusTextColor((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setResStatusString((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setInventoryUISettings((fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings) variable);
        }
        else if (59 == variableId) {
            setShowLastObservedTimestamp((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setHasDeviceFields((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * the property id, then request a rebind. Because the value is stored before the bit is set, a
     * pass that sees the bit also sees the new value. There is no equality check, so setting the
     * same value again still triggers a full redraw.
     */
    public void setAsset(@Nullable fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * A value of 0 means no colour resource. executeBindings then skips applying the tint.
     */
    public void setResStatusColor(int ResStatusColor) {
        this.mResStatusColor = ResStatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setResStatusTextColor(int ResStatusTextColor) {
        this.mResStatusTextColor = ResStatusTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * A value of 0 makes executeBindings set the badge text to null instead of calling getString.
     */
    public void setResStatusString(int ResStatusString) {
        this.mResStatusString = ResStatusString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Null is allowed. executeBindings then uses a default-constructed InventoryUISettings.
     */
    public void setInventoryUISettings(@Nullable fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings InventoryUISettings) {
        this.mInventoryUISettings = InventoryUISettings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * This flag and the settings' observed-timestamp switch must both be true for tvLogStatus and
     * ivClock to show.
     */
    public void setShowLastObservedTimestamp(boolean ShowLastObservedTimestamp) {
        this.mShowLastObservedTimestamp = ShowLastObservedTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Alone decides whether llDeviceFields is visible; no setting is consulted for it.
     */
    public void setHasDeviceFields(boolean HasDeviceFields) {
        this.mHasDeviceFields = HasDeviceFields;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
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
        // Copies and clears the mask in one locked step. A setter that runs during this pass then
        // sets a new bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value set in this gap may show now and
        // again on the next pass.
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle asset = mAsset;
        int resStatusColor = mResStatusColor;
        int resStatusTextColor = mResStatusTextColor;
        int resStatusString = mResStatusString;
        fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings inventoryUISettings = mInventoryUISettings;
        boolean showLastObservedTimestamp = mShowLastObservedTimestamp;
        boolean hasDeviceFields = mHasDeviceFields;
        // batch finished
        if ((dirtyFlags & 0xffL) != 0) {
            // The root view's context resolves the status string, the colours and the tracker type
            // text.
            android.content.Context context = getRoot().getContext();
            // Null settings are replaced by a default instance, so the visibility checks below
            // never dereference null.
            fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings settings = inventoryUISettings != null ? inventoryUISettings : new fi.raltetec.mobiilikiho.data.entities.settings.inventory.model.InventoryUISettings();
            java.lang.String assetName = null;
            java.lang.String assetShortName = null;
            java.lang.String assetRegisterNumber = null;
            java.lang.String assetModel = null;
            java.lang.String assetType = null;
            java.lang.String assetMileage = null;
            java.lang.String assetUsage = null;
            java.lang.String trackerId = null;
            java.lang.String trackerType = null;
            java.lang.String trackerCharge = null;
            java.lang.String lastDetection = null;
            boolean serviceAlert = false;
            // With a null asset, every text stays null and serviceAlert stays false. The text
            // views are emptied and the alert icon is hidden.
            if (asset != null) {
                assetName = asset.getName();
                assetShortName = asset.getShortName();
                assetRegisterNumber = asset.getRegisterNumber();
                // Joins make and model with a space when both exist, and otherwise uses whichever
                // is present. For example, make "Volvo" with model "FH16" gives "Volvo FH16", make
                // "Volvo" with no model gives "Volvo", and no make gives the model or null.
                assetModel = asset.getMake() != null ? asset.getMake() + (asset.getModel() != null ? " " + asset.getModel() : "") : asset.getModel();
                assetType = asset.getType() != null ? asset.getType().getName() : null;
                assetMileage = asset.getMileageString();
                assetUsage = asset.getUsageString();
                trackerId = fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleUtils.getVehicleDeviceIdentifier(asset.getVehicleDevice());
                // Unlike the identifier, the tracker type needs the context.
                trackerType = fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleUtils.getVehicleDeviceType(asset.getVehicleDevice(), context);
                // Charge text is built only when real-time data and its power voltage both exist.
                // It appends " V" to the value of getVoltages(); for example, 12.4 gives "12.4 V".
                // Otherwise it stays null.
                if (asset.getRealTimeData() != null && asset.getRealTimeData().getPowerVoltage() != null) {
                    trackerCharge = asset.getRealTimeData().getPowerVoltage().getVoltages() + " V";
                }
                lastDetection = asset.localizedLastDetectionTime();
                // serviceAlert becomes true if any status has a level other than Level.NONE. For
                // example, levels [NONE, NONE] give false, and [NONE, another level] give true. A
                // null or empty list leaves it false. The loop keeps going after a match, which
                // does not change the result.
                if (asset.getServiceStatuses() != null) {
                    for (fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus status : asset.getServiceStatuses()) {
                        if (status.getLevel() != fi.raltetec.mobiilikiho.data.entities.vehicle.model.Level.NONE) {
                            serviceAlert = true;
                        }
                    }
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, assetName);
            // A status string id of 0 gives null text, because 0 is not a valid resource id for
            // getString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kbStatus, resStatusString != 0 ? context.getString(resStatusString) : null);
            // When either colour id is 0, its call is skipped, and the badge keeps the tint or
            // text colour it already had, possibly one from an asset bound earlier.
            if (resStatusColor != 0) {
                this.kbStatus.setBackgroundTintList(android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, resStatusColor)));
            }
            if (resStatusTextColor != 0) {
                this.kbStatus.setTextColor(androidx.core.content.ContextCompat.getColor(context, resStatusTextColor));
            }
            // The badge visibility depends only on the settings, not on whether a status string
            // was given.
            this.kbStatus.setVisibility(settings.getShowLoginStatus() ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortName, assetShortName);
            // Short name, register number, model and vehicle type show only when both the setting
            // is on and the value is non-null.
            this.tvShortName.setVisibility(settings.getShowShortName() && assetShortName != null ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterNumber, assetRegisterNumber);
            this.tvRegisterNumber.setVisibility(settings.getShowRegisterNumber() && assetRegisterNumber != null ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, assetModel);
            this.tvModel.setVisibility(settings.getShowModel() && assetModel != null ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleType, assetType);
            this.tvVehicleType.setVisibility(settings.getShowVehicleType() && assetType != null ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMileage, assetMileage);
            // Mileage, usage and the three tracker fields depend only on their settings, so they
            // can be visible with null text.
            this.tvMileage.setVisibility(settings.getShowMileage() ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsage, assetUsage);
            this.tvUsage.setVisibility(settings.getShowUsage() ? android.view.View.VISIBLE : android.view.View.GONE);
            // The alert icon needs both the service-notification setting and at least one status
            // above Level.NONE.
            this.ivServiceAlert.setVisibility(settings.getShowServiceNotifications() && serviceAlert ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llDeviceFields.setVisibility(hasDeviceFields ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackerId, trackerId);
            this.tvTrackerId.setVisibility(settings.getShowTrackerId() ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackerType, trackerType);
            this.tvTrackerType.setVisibility(settings.getShowTrackerType() ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackerCharge, trackerCharge);
            this.tvTrackerCharge.setVisibility(settings.getShowTrackerCharge() ? android.view.View.VISIBLE : android.view.View.GONE);
            // For example, showLastObservedTimestamp true with the setting off gives false, which
            // hides both tvLogStatus and ivClock.
            boolean showLastDetection = showLastObservedTimestamp && settings.getShowTrackerObservedTimestamp();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogStatus, lastDetection);
            this.tvLogStatus.setVisibility(showLastDetection ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivClock.setVisibility(showLastDetection ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): resStatusColor
        flag 2 (0x4L): resStatusTextColor
        flag 3 (0x8L): resStatusString
        flag 4 (0x10L): inventoryUISettings
        flag 5 (0x20L): showLastObservedTimestamp
        flag 6 (0x40L): hasDeviceFields
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}

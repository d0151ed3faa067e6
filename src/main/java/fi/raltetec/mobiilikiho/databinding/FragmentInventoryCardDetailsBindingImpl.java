/*
 * Concrete binding that copies a Vehicle's data into the inventory card details views. The
 * constructor gathers 43 views into an array through mapBindings, gives them to the parent
 * constructor, and requests a first rebind. mDirtyFlags records pending work as bits, and every
 * access to it is guarded by synchronized(this). setVehicle sets bit 0x1; invalidateAll replaces
 * the flags with 0x2. requestRebind then leads to executeBindings, which takes and clears the
 * flags under the lock. It derives strings and visibilities from the vehicle and writes them into
 * the views. The work stays in that order: setting flags under the lock, requesting a rebind, and
 * finally binding.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId;
import fi.raltetec.mobiilikiho.data.entities.device.model.VehicleDevice;
import fi.raltetec.mobiilikiho.data.entities.file.model.File;
import fi.raltetec.mobiilikiho.data.entities.office.model.OfficeId;
import fi.raltetec.mobiilikiho.data.entities.team.model.Team;
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType;
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleUtils;
import fi.raltetec.mobiilikiho.utils.Utils;

import java.util.List;

public class FragmentInventoryCardDetailsBindingImpl extends FragmentInventoryCardDetailsBinding  {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the array slots 26 to 42. These views carry no binding expressions and
        // are located by id. Slots 0 to 25 hold views that receive values in executeBindings and
        // are located through the tags they carry; that is why the constructor clears those tags
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 26);
        sViewsWithIds.put(R.id.cardDetails, 27);
        sViewsWithIds.put(R.id.glDetails, 28);
        sViewsWithIds.put(R.id.ll_identification, 29);
        sViewsWithIds.put(R.id.btn_identification, 30);
        sViewsWithIds.put(R.id.refuelButton, 31);
        sViewsWithIds.put(R.id.btn_engine_heater, 32);
        sViewsWithIds.put(R.id.btn_new_worked_service, 33);
        sViewsWithIds.put(R.id.cardServiceStatuses, 34);
        sViewsWithIds.put(R.id.noServiceStatuses, 35);
        sViewsWithIds.put(R.id.llServiceStatuses, 36);
        sViewsWithIds.put(R.id.cardDevice, 37);
        sViewsWithIds.put(R.id.glDeviceDetails, 38);
        sViewsWithIds.put(R.id.workStatesLinearLayout, 39);
        sViewsWithIds.put(R.id.cl_google_map, 40);
        sViewsWithIds.put(R.id.fl_google_map, 41);
        sViewsWithIds.put(R.id.cardFiles, 42);
    }

    public FragmentInventoryCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length, covering slots 0 to 42. It must exceed the highest slot index
        // used in sViewsWithIds and in the casts below, or those indexes would be out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the parent constructor expects, in that constructor's
     * parameter order. For example, bindings[32] becomes btnEngineHeater, matching
     * R.id.btn_engine_heater → 32 above. The 0 passed as the local field count means no observable
     * fields are watched, which agrees with onFieldChange always returning false.
     */
    private FragmentInventoryCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[27]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[37]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[42]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[34]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[22]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[15]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[23]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[14]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[10]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[21]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[18]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[20]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[17]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[19]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[16]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[8]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[5]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[11]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[6]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[3]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[2]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[1]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[7]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[4]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[13]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[12]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            );
        // Clears the tags that were used to find these views, now that each view is held in a
        // field. Only views filled from slots 0 to 25 appear in this list.
        this.cardWorkStates.setTag(null);
        this.filesList.setTag(null);
        this.noFiles.setTag(null);
        this.scrollView.setTag(null);
        this.tvLastLocation.setTag(null);
        this.tvLastLocationWithAddress.setTag(null);
        this.tvVehicleId.setTag(null);
        this.tvfDate.setTag(null);
        this.tvfDeviceAdditionalInfo.setTag(null);
        this.tvfDeviceId.setTag(null);
        this.tvfDeviceIdentifier.setTag(null);
        this.tvfDeviceName.setTag(null);
        this.tvfDeviceType.setTag(null);
        this.tvfInformation.setTag(null);
        this.tvfInspection.setTag(null);
        this.tvfMake.setTag(null);
        this.tvfMileage.setTag(null);
        this.tvfModel.setTag(null);
        this.tvfOffice.setTag(null);
        this.tvfOwner.setTag(null);
        this.tvfRegisterNumber.setTag(null);
        this.tvfSerial.setTag(null);
        this.tvfTeam.setTag(null);
        this.tvfTypeName.setTag(null);
        this.tvfUsage.setTag(null);
        this.tvfYear.setTag(null);
        // Records this binding on the root view, so a later lookup starting from that view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The views therefore get values even
        // if setVehicle is never called; with a null vehicle they get null texts and the "no
        // files" state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the all-ones initial value is replaced by 0x2 alone.
                // 0x2 falls inside the 0x3 mask that executeBindings checks, so it triggers a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now. Several changes made before the
        // pass are bound together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is recorded that executeBindings has not yet consumed.
            // The lock keeps the read consistent with concurrent setVehicle or invalidateAll
            // calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the binding id of the vehicle variable
        if (69 == variableId) {
            setVehicle((fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id, so nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle Vehicle) {
        // The reference is stored before the flag is raised. Any pass that sees the flag therefore
        // reads this vehicle or a newer one.
        this.mVehicle = Vehicle;
        synchronized(this) {
            // OR keeps any bit already pending, for example the 0x2 from construction when
            // setVehicle comes before the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that the vehicle variable
        // (id 69) changed.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind from here. Changes
        // made inside a Vehicle object show only after setVehicle or invalidateAll is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setVehicle arriving during this
            // pass raises new bits and schedules another pass. Without the clear, that change
            // could be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vehicle is read once into a local, so the whole pass uses one consistent object even
        // if setVehicle runs at the same time.
        Vehicle vehicle = mVehicle;
        String vehicleIdString = null;
        String vehicleInformation = null;
        String vehicleRegisterNumber = null;
        String vehicleDeploymentDate = null;
        String vehicleYear = null;
        String vehicleUsageString = null;
        String vehicleModel = null;
        String vehicleSerialNumber = null;
        String vehicleMake = null;
        String vehicleInspectionDate = null;
        String vehicleLastLocationTime = null;
        String vehicleLastDetectionTime = null;
        String vehicleMileageString = null;
        String vehicleLocationAddress = null;
        String mileageTitle = null;
        String vehicleDeviceIdentifierTitle = null;
        String vehicleDeviceAdditionalInfoTitle = null;
        String vehicleDeviceIdentifier = null;
        String vehicleDeviceAdditionalInfoValue = null;
        String vehicleDeviceType = null;
        String vehicleOwnerName = null;
        String vehicleOfficeName = null;
        String vehicleTypeName = null;
        String vehicleDeviceId = null;
        String vehicleDeviceName = null;
        String vehicleTeamName = null;
        int workStatesVisibility = 0;
        int noFilesVisibility = 0;
        int filesListVisibility = 0;

        // 0x3 covers 0x1 (vehicle set) and 0x2 (invalidate all). Example: right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the values are derived.
        if ((dirtyFlags & 0x3L) != 0) {
            MileageUnit vehicleMileageUnit = null;
            UserId vehicleOwner = null;
            OfficeId vehicleOffice = null;
            List<File> vehicleFiles = null;
            VehicleType vehicleType = null;
            DeviceId vehicleDevice = null;
            Team vehicleDefaultTeam = null;
            boolean vehicleHasWorkState = false;
            VehicleDevice vehicleVehicleDevice = null;

            // With a null vehicle every string stays null, hasWorkState stays false and the file
            // list stays null. Each later step must accept those defaults.
            if (vehicle != null) {
                vehicleIdString = vehicle.getIdString();
                vehicleMileageUnit = vehicle.getMileageUnit();
                vehicleInformation = vehicle.getInformation();
                vehicleRegisterNumber = vehicle.getRegisterNumber();
                vehicleDeploymentDate = vehicle.localizedDeploymentDate();
                vehicleYear = vehicle.getYear();
                vehicleUsageString = vehicle.getUsageString();
                vehicleModel = vehicle.getModel();
                vehicleSerialNumber = vehicle.getSerialNumber();
                vehicleOwner = vehicle.getOwner();
                vehicleVehicleDevice = vehicle.getVehicleDevice();
                vehicleOffice = vehicle.getOffice();
                vehicleMake = vehicle.getMake();
                vehicleInspectionDate = vehicle.localizedInspectionDate();
                vehicleLastLocationTime = vehicle.localizedLastLocationTime();
                vehicleFiles = vehicle.getFiles();
                vehicleType = vehicle.getType();
                vehicleDevice = vehicle.getDevice();
                vehicleLastDetectionTime = vehicle.localizedLastDetectionTime();
                vehicleDefaultTeam = vehicle.getDefaultTeam();
                vehicleHasWorkState = vehicle.hasWorkState();
                vehicleMileageString = vehicle.getMileageString();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vehicleHasWorkState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // These helpers run outside the null check above, so they receive a null vehicle or a
            // null vehicle device whenever none is present.
            vehicleLocationAddress = VehicleUtils.getVehicleLocationAddress(vehicle, getRoot().getContext());
            // The title is built from a format string resource, with the mileage unit as its
            // argument. It is read through tvfMileage's resources, so the current configuration's
            // locale applies.
            mileageTitle = tvfMileage.getResources().getString(R.string.mileage_with_mileage_unit_args, vehicleMileageUnit);
            vehicleDeviceIdentifierTitle = VehicleUtils.getVehicleDeviceIdentifierTitle(vehicleVehicleDevice);
            vehicleDeviceAdditionalInfoTitle = VehicleUtils.getVehicleDeviceAdditionalInfoTitle(vehicleVehicleDevice, getRoot().getContext());
            vehicleDeviceIdentifier = VehicleUtils.getVehicleDeviceIdentifier(vehicleVehicleDevice);
            vehicleDeviceAdditionalInfoValue = VehicleUtils.getVehicleDeviceAdditionalInfoValue(vehicleVehicleDevice);
            vehicleDeviceType = VehicleUtils.getVehicleDeviceType(vehicleVehicleDevice, getRoot().getContext());
            // One emptiness test drives both file views, so exactly one of noFiles and filesList
            // is visible at a time.
            boolean vehicleFilesEmpty = Utils.isEmpty(vehicleFiles);
            // GONE rather than INVISIBLE takes the work states card out of the layout, so it
            // leaves no empty space when the vehicle has no work state.
            workStatesVisibility = vehicleHasWorkState ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(vehicleFilesEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Missing owner, office, type or team objects give a null value rather than an
            // exception. The same pattern follows for the team name.
            vehicleOwnerName = vehicleOwner != null ? vehicleOwner.getName() : null;
            vehicleOfficeName = vehicleOffice != null ? vehicleOffice.getName() : null;
            vehicleTypeName = vehicleType != null ? vehicleType.getName() : null;
            // Device id and name are both left null when the vehicle has no device.
            if (vehicleDevice != null) {
                vehicleDeviceId = vehicleDevice.getId();
                vehicleDeviceName = vehicleDevice.getName();
            }
            vehicleTeamName = vehicleDefaultTeam != null ? vehicleDefaultTeam.getName() : null;
            // Example: an empty file list gives noFiles VISIBLE and filesList GONE; a list of
            // three files gives the reverse.
            noFilesVisibility = vehicleFilesEmpty ? View.VISIBLE : View.GONE;
            boolean vehicleHasFiles = !vehicleFilesEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(vehicleHasFiles) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            filesListVisibility = vehicleHasFiles ? View.VISIBLE : View.GONE;
        }
        // Every view is rewritten on each qualifying pass; nothing is compared with the values
        // shown before.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardWorkStates.setVisibility(workStatesVisibility);
            this.filesList.setVisibility(filesListVisibility);
            this.noFiles.setVisibility(noFilesVisibility);
            // tvLastLocation shows the last detection time. tvLastLocationWithAddress takes the
            // address as its title and the last location time as its value.
            this.tvLastLocation.setValue(vehicleLastDetectionTime);
            this.tvLastLocationWithAddress.setTitle(vehicleLocationAddress);
            this.tvLastLocationWithAddress.setValue(vehicleLastLocationTime);
            this.tvVehicleId.setValue(vehicleIdString);
            this.tvfDate.setValue(vehicleDeploymentDate);
            this.tvfDeviceAdditionalInfo.setTitle(vehicleDeviceAdditionalInfoTitle);
            this.tvfDeviceAdditionalInfo.setValue(vehicleDeviceAdditionalInfoValue);
            this.tvfDeviceId.setValue(vehicleDeviceId);
            this.tvfDeviceIdentifier.setTitle(vehicleDeviceIdentifierTitle);
            this.tvfDeviceIdentifier.setValue(vehicleDeviceIdentifier);
            this.tvfDeviceName.setValue(vehicleDeviceName);
            this.tvfDeviceType.setValue(vehicleDeviceType);
            this.tvfInformation.setValue(vehicleInformation);
            this.tvfInspection.setValue(vehicleInspectionDate);
            this.tvfMake.setValue(vehicleMake);
            this.tvfMileage.setTitle(mileageTitle);
            this.tvfMileage.setValue(vehicleMileageString);
            this.tvfModel.setValue(vehicleModel);
            this.tvfOffice.setValue(vehicleOfficeName);
            this.tvfOwner.setValue(vehicleOwnerName);
            this.tvfRegisterNumber.setValue(vehicleRegisterNumber);
            this.tvfSerial.setValue(vehicleSerialNumber);
            this.tvfTeam.setValue(vehicleTeamName);
            this.tvfTypeName.setValue(vehicleTypeName);
            this.tvfUsage.setValue(vehicleUsageString);
            this.tvfYear.setValue(vehicleYear);
        }
    }
    /**
     * The field initializer runs after the parent constructor returns and before invalidateAll,
     * which then replaces all ones with 0x2. Until that happens, hasPendingBindings reports true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

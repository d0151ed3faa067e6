/*
 * Turns one Drive into the texts of the drive details sheet. setDrive, or setVariable with
 * BR.drive, stores the drive, raises bit 0x1 and requests a rebind; invalidateAll raises 0x2
 * instead. executeBindings then reads each needed property once and formats the dates, distance,
 * odometer readings and working-status names. It writes all sixteen bound views in one pass, so a
 * null drive leaves each of them null or empty. Views listed in the id table are only exposed as
 * fields and are never written here.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Concrete binding for fragment_details_drive, the details of one drive under its map. The drive
 * variable fills the timeline, the figures and the title-value fields.
 */
public class FragmentDetailsDriveBindingImpl extends FragmentDetailsDriveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound values are listed. The bound ones, in slots 1 to 14, 16 and 17,
        // are found through their binding tags.
        sViewsWithIds.put(R.id.tvf_drive_work_statuses_description, 15);
        sViewsWithIds.put(R.id.drive_avg_speed, 18);
        sViewsWithIds.put(R.id.drive_top_speed, 19);
        sViewsWithIds.put(R.id.cl_drive_timeline, 20);
        sViewsWithIds.put(R.id.iv_drive_from_icon, 21);
        sViewsWithIds.put(R.id.ll_arrow_line, 22);
        sViewsWithIds.put(R.id.iv_drive_to_icon, 23);
        sViewsWithIds.put(R.id.md_line, 24);
        sViewsWithIds.put(R.id.gl_details, 25);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDetailsDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots, indexes 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which does not follow slot numbers. A
        // mismatch puts a view into the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[18]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[17]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[16]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.divider.MaterialDivider) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[13]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[9]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[12]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[8]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[11]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[14]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[15]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[10]
            );
        // Clears the binding tags of the root and of every view written in executeBindings, after
        // mapping has read them.
        this.lDriveDetailsBottomSheet.setTag(null);
        this.tvHeader.setTag(null);
        this.tvDriveStartDate.setTag(null);
        this.tvDriveStartTime.setTag(null);
        this.tvDriveEndDate.setTag(null);
        this.tvDriveEndTime.setTag(null);
        this.tvDriveDuration.setTag(null);
        this.tvDriveMileage.setTag(null);
        this.tvfDriveStartAddress.setTag(null);
        this.tvfDriveEndAddress.setTag(null);
        this.tvfDriver.setTag(null);
        this.tvfDriveVehicle.setTag(null);
        this.tvfDriveReason.setTag(null);
        this.tvfDriveAccountingDimension.setTag(null);
        this.tvfDriveWorkStatuses.setTag(null);
        this.driveOdometerStart.setTag(null);
        this.driveOdometerEnd.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; together with 0x1 from setDrive it makes up the 0x3
                // mask that executeBindings tests.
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
        // Only BR.drive is accepted. A value of another type throws ClassCastException, and any
        // other id returns false.
        if (BR.drive == variableId) {
            setDrive((fi.raltetec.mobiilikiho.data.entities.drive.model.Drive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrive(@Nullable fi.raltetec.mobiilikiho.data.entities.drive.model.Drive Drive) {
        // A null drive is accepted; on the next rebind every text is derived from the null
        // defaults below.
        this.mDrive = Drive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drive);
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
        fi.raltetec.mobiilikiho.data.entities.drive.model.Drive drive = mDrive;

        // One test covers everything: any change of drive, or a full invalidation, rewrites all
        // sixteen views, never only a part of them.
        if ((dirtyFlags & 0x3L) != 0) {
            // These defaults stay in place when drive is null, so every text below becomes null
            // except the work-status text, which comes from an empty builder.
            java.lang.String driveStartDate = null;
            java.lang.String driveEndDate = null;
            java.lang.String driveStartAddress = null;
            java.lang.String driveEndAddress = null;
            java.lang.String driveDescription = null;
            java.lang.Long driveStartMileage = null;
            java.lang.Long driveEndMileage = null;
            int driveDistance = 0;
            fi.raltetec.mobiilikiho.data.entities.user.model.UserId driveUser = null;
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId driveVehicle = null;
            fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension driveAccountingDimension = null;
            java.util.List<fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus> driveWorkingStatuses = null;
            java.lang.String driveDuration = null;
            // Each getter is read once here, so the later steps only test these locals for null.
            if (drive != null) {
                driveStartDate = drive.getStartDate();
                driveEndDate = drive.getEndDate();
                driveStartAddress = drive.getStartAddress();
                driveEndAddress = drive.getEndAddress();
                driveDescription = drive.getDescription();
                driveStartMileage = drive.getStartMileage();
                driveEndMileage = drive.getEndMileage();
                driveDistance = drive.getDistance();
                driveUser = drive.getUser();
                driveVehicle = drive.getVehicle();
                driveAccountingDimension = drive.getAccountingDimension();
                driveWorkingStatuses = drive.getWorkingStatuses();
                // The duration text comes from a helper that takes the whole drive, so it is null
                // whenever drive is.
                driveDuration = fi.raltetec.mobiilikiho.data.entities.drive.model.DriveKt.getDurationTimeString(drive);
            }
            // The same ISO 8601 start string feeds both a date text and a time text, and the end
            // string does the same. Conversion is skipped for null, which leaves both views null.
            java.lang.String driveStartDateText = driveStartDate != null ? fi.raltetec.mobiilikiho.ui.extensions.StringExtKt.iso8601ToLocalMediumDate(driveStartDate) : null;
            java.lang.String driveStartTimeText = driveStartDate != null ? fi.raltetec.mobiilikiho.ui.extensions.StringExtKt.iso8601ToLocalShortTime(driveStartDate) : null;
            java.lang.String driveEndDateText = driveEndDate != null ? fi.raltetec.mobiilikiho.ui.extensions.StringExtKt.iso8601ToLocalMediumDate(driveEndDate) : null;
            java.lang.String driveEndTimeText = driveEndDate != null ? fi.raltetec.mobiilikiho.ui.extensions.StringExtKt.iso8601ToLocalShortTime(driveEndDate) : null;
            // Distance is divided by 1000 and rounded to two decimals. For example, 12345 gives
            // round(1234.5) = 1235 and then 12.35 km. 1200 gives 1.2 km, because the double prints
            // without a trailing zero, and 0 gives 0.0 km. The test is on drive rather than
            // distance because distance is a primitive that defaults to 0.
            java.lang.String driveMileageText = drive != null ? (Math.round(driveDistance / 10.0) / 100.0) + " km" : null;
            // The Long is unboxed and integer division truncates: 123456 gives 123 km and 999
            // gives 0 km.
            java.lang.String driveOdometerStartText = driveStartMileage != null ? (driveStartMileage / 1000) + " km" : null;
            java.lang.String driveOdometerEndText = driveEndMileage != null ? (driveEndMileage / 1000) + " km" : null;
            // A comma and a space go before every name except the first, so names A, B and C give
            // "A, B, C". A null or empty list gives an empty text.
            java.lang.StringBuilder driveWorkingStatusNames = new java.lang.StringBuilder();
            if (driveWorkingStatuses != null) {
                for (fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus workingStatus : driveWorkingStatuses) {
                    if (driveWorkingStatusNames.length() > 0) {
                        driveWorkingStatusNames.append(", ");
                    }
                    driveWorkingStatusNames.append(workingStatus.getName());
                }
            }
            // The header repeats the start date text shown below it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, driveStartDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriveStartDate, driveStartDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriveStartTime, driveStartTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriveEndDate, driveEndDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriveEndTime, driveEndTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriveDuration, driveDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriveMileage, driveMileageText);
            this.tvfDriveStartAddress.setValue(driveStartAddress);
            this.tvfDriveEndAddress.setValue(driveEndAddress);
            // Driver, vehicle and accounting dimension show their names, or null when the
            // reference is missing.
            this.tvfDriver.setValue(driveUser != null ? driveUser.getName() : null);
            this.tvfDriveVehicle.setValue(driveVehicle != null ? driveVehicle.getName() : null);
            this.tvfDriveReason.setValue(driveDescription);
            this.tvfDriveAccountingDimension.setValue(driveAccountingDimension != null ? driveAccountingDimension.getName() : null);
            this.tvfDriveWorkStatuses.setValue(driveWorkingStatusNames.toString());
            this.driveOdometerStart.setValue(driveOdometerStartText);
            this.driveOdometerEnd.setValue(driveOdometerEndText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drive
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

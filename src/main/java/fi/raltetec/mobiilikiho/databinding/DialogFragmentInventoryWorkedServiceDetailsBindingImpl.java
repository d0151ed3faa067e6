/*
 * Concrete binding for the worked-service details dialog: it locates the layout's views once,
 * records which inputs changed in a bit mask, and on each binding pass copies fields of the
 * current WorkedService into the dialog. setWorkedService or invalidateAll sets a bit and calls
 * requestRebind, which schedules executeBindings; executeBindings takes and clears the mask under
 * the object lock and then writes every value field and visibility flag from the stored
 * WorkedService. Bit 0x1 stands for workedService and bit 0x2 for a full refresh, and a set bit in
 * 0x3 makes the pass write all those views.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService;

public class DialogFragmentInventoryWorkedServiceDetailsBindingImpl extends DialogFragmentInventoryWorkedServiceDetailsBinding  {

    /**
     * No included layouts here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; slots 11 to 21 are filled by id lookup,
        // while slots 0 to 10 are found through tags on views in the layout.
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the private constructor reads: slot 11 becomes toolbar, 15
        // clServiceDetails, 21 clServiceFiles.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.cl_service_details, 15);
        sViewsWithIds.put(R.id.tvf_service_type, 16);
        sViewsWithIds.put(R.id.cl_service_specifications, 17);
        sViewsWithIds.put(R.id.tvf_service_status, 18);
        sViewsWithIds.put(R.id.cl_service_steps, 19);
        sViewsWithIds.put(R.id.ll_service_steps, 20);
        sViewsWithIds.put(R.id.cl_service_files, 21);
    }

    public DialogFragmentInventoryWorkedServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 22 views, one per
        // slot, which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogFragmentInventoryWorkedServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since no observable object is watched; slot 0 is the root
        // ConstraintLayout and slots 1 to 10 are exactly the views written in executeBindings.
        super(bindingComponent, root, 0
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[9]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[15]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[21]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[17]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoCardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[5]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[6]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[10]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[1]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[4]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[3]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[18]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[2]
            , (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[16]
            );
        // Clears the tags mapBindings used to find slots 0 to 10, so these views hold no lookup
        // tags once bound.
        this.clAttachedTask.setTag(null);
        this.constraintLayout.setTag(null);
        this.rvFiles.setTag(null);
        this.tvNoFiles.setTag(null);
        this.tvfAssetMileage.setTag(null);
        this.tvfAssetUsageTime.setTag(null);
        this.tvfAttachedTask.setTag(null);
        this.tvfServiceAsset.setTag(null);
        this.tvfServiceDescription.setTag(null);
        this.tvfServiceName.setTag(null);
        this.tvfServiceTime.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // same object.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the dialog even if setWorkedService is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x2 alone is enough because executeBindings
                // tests 0x3 and rewrites every view on either bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass runs merge into one update.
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
        // 79: variable id of workedService
        if (79 == variableId) {
            setWorkedService((WorkedService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkedService(@Nullable WorkedService WorkedService) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new object.
        this.mWorkedService = WorkedService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the workedService property changed.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the mask and clears it under the lock, so a setter that runs during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workedServiceName = null;
        fi.raltetec.mobiilikiho.data.entities.task.model.Task workedServiceTask = null;
        java.util.List<fi.raltetec.mobiilikiho.data.entities.file.model.File> workedServiceFiles = null;
        java.lang.String workedServiceUsageString = null;
        java.lang.String workerServiceTime = null;
        java.lang.String workedServiceDescription = null;
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId workedServiceVehicle = null;
        // Read once into a local so every value below comes from the same object even if
        // setWorkedService runs meanwhile.
        fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService workedService = mWorkedService;
        java.lang.String workedServiceMileageString = null;

        // Entered on a full refresh (0x2) or a new workedService (0x1); once invalidateAll has run
        // these are the only bits ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null workedService every local stays null, so the pass hides
                // clAttachedTask, sets each value field to null and decides file visibility from
                // Utils.isEmpty(null).
                if (workedService != null) {
                    // read workedService.name
                    workedServiceName = workedService.getName();
                    // read workedService.task
                    workedServiceTask = workedService.getTask();
                    // read workedService.files
                    workedServiceFiles = workedService.getFiles();
                    // read workedService.usageString
                    workedServiceUsageString = workedService.getUsageString();
                    // read workedService.localizedDateTime()
                    workerServiceTime = workedService.localizedDateTime();
                    // read workedService.description
                    workedServiceDescription = workedService.getDescription();
                    // read workedService.vehicle
                    workedServiceVehicle = workedService.getVehicle();
                    // read workedService.mileageString
                    workedServiceMileageString = workedService.getMileageString();
                }


                // read workedService.task != null
                boolean workedServiceTaskJavaLangObjectNull = false;
                // read workedService.vehicle != null
                boolean workedServiceVehicleJavaLangObjectNull = false;
                // read Utils.isEmpty(workedService.files)
                boolean workedServiceFilesUtilsIsEmpty = false;
                // read workedService.task.description
                java.lang.String workedServiceTaskDescription = null;
                // read workedService.vehicle.name
                java.lang.String workedServiceVehicleName = null;

                workedServiceTaskJavaLangObjectNull = (workedServiceTask) != (null);
                workedServiceVehicleJavaLangObjectNull = (workedServiceVehicle) != (null);
                workedServiceFilesUtilsIsEmpty = fi.raltetec.mobiilikiho.utils.Utils.isEmpty(workedServiceFiles);
                // Nested reads are guarded so a service without a task or vehicle yields null text
                // instead of a NullPointerException.
                if (workedServiceTaskJavaLangObjectNull) {
                    workedServiceTaskDescription = workedServiceTask.getDescription();
                }
                if (workedServiceVehicleJavaLangObjectNull) {
                    workedServiceVehicleName = workedServiceVehicle.getName();
                }

            // clAttachedTask is flagged visible exactly when the service has a task.
            if (workedServiceTaskJavaLangObjectNull) {
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.isVisibleIf(this.clAttachedTask, true);
            }
            else {
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.isVisibleIf(this.clAttachedTask, false);
            }
            // rvFiles and tvNoFiles always receive opposite flags: with an empty file list the
            // list is flagged hidden and the empty-state text visible, and the reverse otherwise.
            if (workedServiceFilesUtilsIsEmpty) {
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.isVisibleIf(this.rvFiles, false);
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.isVisibleIf(this.tvNoFiles, true);
            }
            else {
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.isVisibleIf(this.rvFiles, true);
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.isVisibleIf(this.tvNoFiles, false);
            }

            // Every field is set on each pass, null included, so text from an earlier
            // WorkedService never lingers; for example a service with a task but no vehicle gets
            // the task description in tvfAttachedTask and null in tvfServiceAsset.
            this.tvfAssetMileage.setValue(workedServiceMileageString);
            this.tvfAssetUsageTime.setValue(workedServiceUsageString);
            this.tvfAttachedTask.setValue(workedServiceTaskDescription);
            this.tvfServiceAsset.setValue(workedServiceVehicleName);
            this.tvfServiceDescription.setValue(workedServiceDescription);
            this.tvfServiceName.setValue(workedServiceName);
            this.tvfServiceTime.setValue(workerServiceTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workedService
        flag 1 (0x2L): null
    flag mapping end*/
}

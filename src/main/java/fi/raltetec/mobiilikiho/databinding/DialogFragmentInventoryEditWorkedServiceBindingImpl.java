/*
 * Binds the worked-service edit dialog's views to an InventoryEditWorkedServiceViewModel in both
 * directions. The view model's four LiveData values (the WorkedService being edited, the
 * create-task flag, the restricted-edit flag and the service-task permission flag) are observed as
 * local fields 1 to 4. A change to any of them sets a bit in mDirtyFlags and schedules
 * executeBindings, which takes a snapshot of the bits and rewrites only the views those bits
 * affect. User edits flow back through inverse listeners that write into the view model or the
 * held WorkedService, and radio clicks reach setType and setStatus through numbered click
 * callbacks. Five included title layouts are kept in step with this binding: invalidation, pending
 * checks, lifecycle owner and binding execution are all forwarded to each of them.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService;
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceId;
import fi.raltetec.mobiilikiho.data.entities.task.model.Task;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceType;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.WorkedServiceStatus;

/**
 * Implements the click-callback Listener interface so that each of the five click stubs, built
 * with this binding and a numeric source id, calls back into _internalCallbackOnClick, where the
 * id selects the view model call.
 */
public class DialogFragmentInventoryEditWorkedServiceBindingImpl extends DialogFragmentInventoryEditWorkedServiceBinding implements fi.raltetec.mobiilikiho.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layout is included at which container slot; mapBindings uses it to inflate
     * the five title includes into slots 26 to 30.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 31 to 44 for views that carry an id but no binding
     * expression, so mapBindings can still place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Two-way half of the add-task checkbox: it runs when the user toggles cbAddTask and pushes
     * the new checked state into createTaskLive. If the view model or its LiveData is null the
     * toggle is dropped. Because this writes through setValue, observers of createTaskLive,
     * including onChangeVmCreateTaskLive here, see the change; setChecked in executeBindings then
     * finds the box already in that state.
     */
    private InverseBindingListener cbAddTaskCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.createTaskLive
            boolean isChecked = cbAddTask.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel viewModel = mVm;
            // viewModel.getCreateTaskLive()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCreateTaskLive = null;
            // viewModel.getCreateTaskLive() != null
            boolean viewModelCreateTaskLiveJavaLangObjectNull = false;

            // Each link in the chain is tested before it is dereferenced, so a binding with no
            // view model yet simply ignores the user's input instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCreateTaskLive = viewModel.getCreateTaskLive();

                viewModelCreateTaskLiveJavaLangObjectNull = (viewModelCreateTaskLive) != (null);
                if (viewModelCreateTaskLiveJavaLangObjectNull) {

                    viewModelCreateTaskLive.setValue(((boolean) (isChecked)));
                }
            }
        }
    };
    /**
     * Two-way half of the update-mileage checkbox. Unlike the add-task box, the target is a
     * property of the WorkedService held by workedServiceLive, so the view model, the LiveData and
     * its current value must all be non-null; otherwise the toggle is lost.
     */
    private InverseBindingListener cbUpdateMileageCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workedServiceLive.value.updateUsageToVehicle
            boolean isChecked = cbUpdateMileageToVehicle.isChecked();
            // localize variables for thread safety
            // viewModel
            fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWorkedServiceLive() != null
            boolean viewModelWorkedServiceLiveJavaLangObjectNull = false;
            // viewModel.getWorkedServiceLive()
            androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService> viewModelWorkedServiceLive = null;
            // viewModel.getWorkedServiceLive().getValue()
            fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService viewModelWorkedServiceLiveValue = null;
            // viewModel.getWorkedServiceLive().getValue() != null
            boolean viewModelWorkedServiceLiveValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWorkedServiceLive = viewModel.getWorkedServiceLive();

                viewModelWorkedServiceLiveJavaLangObjectNull = (viewModelWorkedServiceLive) != (null);
                if (viewModelWorkedServiceLiveJavaLangObjectNull) {

                    viewModelWorkedServiceLiveValue = viewModelWorkedServiceLive.getValue();

                    viewModelWorkedServiceLiveValueJavaLangObjectNull = (viewModelWorkedServiceLiveValue) != (null);
                    if (viewModelWorkedServiceLiveValueJavaLangObjectNull) {

                        // Writes into the WorkedService object already held by the LiveData and
                        // does not call setValue, so this listener by itself does not make
                        // workedServiceLive notify its observers or trigger a rebind of this
                        // binding.
                        viewModelWorkedServiceLiveValue.setUpdateUsageToVehicle(((boolean) (isChecked)));
                    }
                }
            }
        }
    };
    /**
     * Copies the description field's text into the held WorkedService on every text change.
     * getTextString turns the field's CharSequence into a String, so the model receives plain
     * text. The write is skipped when the view model, the LiveData or its value is null.
     */
    private InverseBindingListener serviceDescriptionTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workedServiceLive.value.description
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serviceDescription);
            // localize variables for thread safety
            // viewModel
            fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWorkedServiceLive() != null
            boolean viewModelWorkedServiceLiveJavaLangObjectNull = false;
            // viewModel.getWorkedServiceLive()
            androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService> viewModelWorkedServiceLive = null;
            // viewModel.getWorkedServiceLive().getValue()
            fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService viewModelWorkedServiceLiveValue = null;
            // viewModel.getWorkedServiceLive().getValue() != null
            boolean viewModelWorkedServiceLiveValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWorkedServiceLive = viewModel.getWorkedServiceLive();

                viewModelWorkedServiceLiveJavaLangObjectNull = (viewModelWorkedServiceLive) != (null);
                if (viewModelWorkedServiceLiveJavaLangObjectNull) {

                    viewModelWorkedServiceLiveValue = viewModelWorkedServiceLive.getValue();

                    viewModelWorkedServiceLiveValueJavaLangObjectNull = (viewModelWorkedServiceLiveValue) != (null);
                    if (viewModelWorkedServiceLiveValueJavaLangObjectNull) {

                        viewModelWorkedServiceLiveValue.setDescription(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Copies the service name field's text into the held WorkedService as the user types. The same
     * three-step null chain guards the write, and the LiveData is mutated in place rather than
     * given a new value.
     */
    private InverseBindingListener serviceNameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workedServiceLive.value.name
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serviceName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWorkedServiceLive()
            androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService> viewModelWorkedServiceLive = null;
            // viewModel
            fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel viewModel = mVm;
            // viewModel.getWorkedServiceLive().getValue()
            fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService viewModelWorkedServiceLiveValue = null;
            // viewModel.getWorkedServiceLive().getValue() != null
            boolean viewModelWorkedServiceLiveValueJavaLangObjectNull = false;
            // viewModel.getWorkedServiceLive() != null
            boolean viewModelWorkedServiceLiveJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWorkedServiceLive = viewModel.getWorkedServiceLive();

                viewModelWorkedServiceLiveJavaLangObjectNull = (viewModelWorkedServiceLive) != (null);
                if (viewModelWorkedServiceLiveJavaLangObjectNull) {

                    viewModelWorkedServiceLiveValue = viewModelWorkedServiceLive.getValue();

                    viewModelWorkedServiceLiveValueJavaLangObjectNull = (viewModelWorkedServiceLiveValue) != (null);
                    if (viewModelWorkedServiceLiveValueJavaLangObjectNull) {

                        viewModelWorkedServiceLiveValue.setName(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Copies the mileage field's raw text into the WorkedService through setMileageString. The
     * string is handed over unparsed; any conversion to a number is left to the model's setter.
     */
    private InverseBindingListener tietMileageTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workedServiceLive.value.mileageString
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietMileage);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel viewModel = mVm;
            // viewModel.getWorkedServiceLive().getValue()
            fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService viewModelWorkedServiceLiveValue = null;
            // viewModel.getWorkedServiceLive() != null
            boolean viewModelWorkedServiceLiveJavaLangObjectNull = false;
            // viewModel.getWorkedServiceLive()
            androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService> viewModelWorkedServiceLive = null;
            // viewModel.getWorkedServiceLive().getValue() != null
            boolean viewModelWorkedServiceLiveValueJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWorkedServiceLive = viewModel.getWorkedServiceLive();

                viewModelWorkedServiceLiveJavaLangObjectNull = (viewModelWorkedServiceLive) != (null);
                if (viewModelWorkedServiceLiveJavaLangObjectNull) {

                    viewModelWorkedServiceLiveValue = viewModelWorkedServiceLive.getValue();

                    viewModelWorkedServiceLiveValueJavaLangObjectNull = (viewModelWorkedServiceLiveValue) != (null);
                    if (viewModelWorkedServiceLiveValueJavaLangObjectNull) {

                        viewModelWorkedServiceLiveValue.setMileageString(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Copies the usage field's raw text into the WorkedService through setUsageString. As with
     * mileage, the text is not parsed here, and an absent view model, LiveData or value leaves the
     * edit unrecorded.
     */
    private InverseBindingListener tietUsageTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workedServiceLive.value.usageString
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietUsage);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWorkedServiceLive()
            androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService> viewModelWorkedServiceLive = null;
            // viewModel.getWorkedServiceLive() != null
            boolean viewModelWorkedServiceLiveJavaLangObjectNull = false;
            // viewModel
            fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel viewModel = mVm;
            // viewModel.getWorkedServiceLive().getValue() != null
            boolean viewModelWorkedServiceLiveValueJavaLangObjectNull = false;
            // viewModel.getWorkedServiceLive().getValue()
            fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService viewModelWorkedServiceLiveValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWorkedServiceLive = viewModel.getWorkedServiceLive();

                viewModelWorkedServiceLiveJavaLangObjectNull = (viewModelWorkedServiceLive) != (null);
                if (viewModelWorkedServiceLiveJavaLangObjectNull) {

                    viewModelWorkedServiceLiveValue = viewModelWorkedServiceLive.getValue();

                    viewModelWorkedServiceLiveValueJavaLangObjectNull = (viewModelWorkedServiceLiveValue) != (null);
                    if (viewModelWorkedServiceLiveValueJavaLangObjectNull) {

                        viewModelWorkedServiceLiveValue.setUsageString(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    // dirty flags: 0x1L title, 0x2L vm.workedServiceLive, 0x4L vm.createTaskLive,
    // 0x8L vm.restrictedEditLive, 0x10L vm.hasServiceTaskPermissionLive, 0x20L vm, 0x40L full rebind
    private long mDirtyFlags = -1L;
    /**
     * Included title layout at slot 27, placed inside the container at slot 12; its title text is
     * set once from a string resource on a full rebind.
     */
    @Nullable
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding specificationsTitle;
    /**
     * Radio group at slot 13 holding the three status buttons; its visibility follows the same
     * SERVICE-type rule as the service fields block.
     */
    @NonNull
    private final android.widget.RadioGroup statusGroup;
    /**
     * Custom field at slot 2 that shows the worked service's vehicle name through setValue; it
     * shows a null name when the WorkedService or its vehicle is absent.
     */
    @NonNull
    private final fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField vehicleField;
    /**
     * Included title at slot 28 for the steps section, nested in stepsContainer at slot 21.
     */
    @Nullable
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding stepsTitle;
    /**
     * Container at slot 21 for the steps section; it is visible only when the worked service has a
     * linked service and a non-null steps list.
     */
    @NonNull
    private final android.widget.LinearLayout stepsContainer;
    /**
     * Container at slot 22 for the vehicle files section; only its tag is cleared in the
     * constructor, and no visibility rule is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout vehicleFilesContainer;
    /**
     * Included title at slot 29 for the vehicle files section inside the container at slot 22.
     */
    @Nullable
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding vehicleFilesTitle;
    /**
     * Container at slot 23 for the attached task section; it is shown only when the user has the
     * service-task permission and the type is SERVICE.
     */
    @NonNull
    private final android.widget.LinearLayout attachedTaskContainer;
    /**
     * Included title at slot 30 for the attached task section inside the container at slot 23.
     */
    @Nullable
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding attachedTaskTitle;
    /**
     * Radio group at slot 3 choosing between service and inspection; its checked button follows
     * the model's type, and it is hidden when editing is restricted.
     */
    @NonNull
    private final android.widget.RadioGroup serviceTypeGroup;
    // Listener Stubs
    private final android.view.View.OnClickListener serviceClickCallback;
    /**
     * Click stub with source id 5, attached to the done status button.
     */
    private final android.view.View.OnClickListener statusDoneClickCallback;
    /**
     * Click stub with source id 3, attached to the open status button.
     */
    private final android.view.View.OnClickListener statusOpenClickCallback;
    /**
     * Click stub with source id 4, attached to the in-progress status button.
     */
    private final android.view.View.OnClickListener statusInProgressClickCallback;
    /**
     * Click stub with source id 2, attached to the inspection radio button.
     */
    private final android.view.View.OnClickListener inspectionClickCallback;

    static {
        // The size 45 has to match the count passed to mapBindings: slot 0 is the root, slots 1 to
        // 25 hold views with expressions or listeners, 26 to 30 hold the included bindings and 31
        // to 44 hold the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The container at slot 1 receives one inventory_title_field_large include, which lands in
        // slot 26 and is handed to the superclass constructor.
        sIncludes.setIncludes(1, 
            new String[] {"inventory_title_field_large"},
            new int[] {26},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        // Container slot 12 receives the specifications title include at slot 27.
        sIncludes.setIncludes(12, 
            new String[] {"inventory_title_field_large"},
            new int[] {27},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        // Container slot 21 (stepsContainer) receives the steps title include at slot 28.
        sIncludes.setIncludes(21, 
            new String[] {"inventory_title_field_large"},
            new int[] {28},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        // Container slot 22 (vehicleFilesContainer) receives the vehicle files title include at
        // slot 29.
        sIncludes.setIncludes(22, 
            new String[] {"inventory_title_field_large"},
            new int[] {29},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        // Container slot 23 (attachedTaskContainer) receives the attached task title include at
        // slot 30.
        sIncludes.setIncludes(23, 
            new String[] {"inventory_title_field_large"},
            new int[] {30},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        // Each id below maps to a fixed slot so the matching cast in the constructor picks up the
        // right view; changing a slot number here requires changing the index used for that view
        // in the constructor as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.toolbar, 31);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.sv_worked_service, 32);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.linearLayout, 33);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.progressBar, 34);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_root, 35);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.typeTitle, 36);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_service_description, 37);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_mileage, 38);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_usage, 39);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.stepsContent, 40);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.files_no_content, 41);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.fcv_files_list, 42);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.btnAddFile, 43);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_save_worked_service, 44);
    }

    /**
     * Public entry point: mapBindings walks the inflated tree once, using the include table and
     * the id map, and fills a 45-element array that the private constructor unpacks by index.
     */
    public DialogFragmentInventoryEditWorkedServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views by slot index into the superclass fields and the private fields of
     * this class, links the included bindings, builds the click stubs and finally schedules a full
     * bind.
     */
    private DialogFragmentInventoryEditWorkedServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, which must agree with the five cases (0
        // to 4) handled in onFieldChange; the views that follow are passed in the order the
        // superclass constructor declares them.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[25]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (android.widget.ProgressBar) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ScrollView) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[26]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            );
        // Bound views are found through layout tags during mapping; resetting each tag to null
        // afterwards leaves ordinary views whose tags the rest of the app is free to use.
        this.cbAddTask.setTag(null);
        this.cbUpdateMileageToVehicle.setTag(null);
        this.constraintLayout.setTag(null);
        this.dateTime.setTag(null);
        this.inspection.setTag(null);
        this.llServiceSpecifications.setTag(null);
        this.llServiceType.setTag(null);
        this.specificationsTitle = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[27];
        // Registers the included binding as a child of this one so it is attached to this
        // binding's lifecycle and execution; the same is done for each of the other includes
        // below.
        setContainedBinding(this.specificationsTitle);
        this.statusGroup = (android.widget.RadioGroup) bindings[13];
        this.statusGroup.setTag(null);
        this.vehicleField = (fi.raltetec.mobiilikiho.ui.widgets.KihoTitleValueField) bindings[2];
        this.vehicleField.setTag(null);
        this.stepsTitle = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[28];
        setContainedBinding(this.stepsTitle);
        this.stepsContainer = (android.widget.LinearLayout) bindings[21];
        this.stepsContainer.setTag(null);
        this.vehicleFilesContainer = (android.widget.LinearLayout) bindings[22];
        this.vehicleFilesContainer.setTag(null);
        this.vehicleFilesTitle = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[29];
        setContainedBinding(this.vehicleFilesTitle);
        this.attachedTaskContainer = (android.widget.LinearLayout) bindings[23];
        this.attachedTaskContainer.setTag(null);
        this.attachedTaskTitle = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[30];
        setContainedBinding(this.attachedTaskTitle);
        this.serviceTypeGroup = (android.widget.RadioGroup) bindings[3];
        this.serviceTypeGroup.setTag(null);
        this.selectService.setTag(null);
        this.service.setTag(null);
        this.serviceDescription.setTag(null);
        this.serviceFields.setTag(null);
        this.serviceName.setTag(null);
        this.serviceProgramSelection.setTag(null);
        this.statusDone.setTag(null);
        this.statusInProgress.setTag(null);
        this.statusOpen.setTag(null);
        this.tietMileage.setTag(null);
        this.tietUsage.setTag(null);
        this.tilServiceName.setTag(null);
        setContainedBinding(this.title);
        this.tvWorkedServiceTask.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        this.serviceClickCallback = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 1);
        // The number given to each stub is the source id that _internalCallbackOnClick switches
        // on: 1 service, 2 inspection, 3 open, 4 in progress, 5 done. Renumbering one side without
        // the other would send clicks to the wrong view model call.
        this.statusDoneClickCallback = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 5);
        this.statusOpenClickCallback = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 3);
        this.statusInProgressClickCallback = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 4);
        this.inspectionClickCallback = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which is also the only pass that installs the text
        // watchers, checkbox listeners and click stubs.
        invalidateAll();
    }

    /**
     * Forces every binding expression here and in every included title to be recomputed on the
     * next executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask that executeBindings tests
                // (0x62, 0x64, 0x68, 0x72 and 0x40 itself), so any narrower bits already pending
                // are covered by it.
                mDirtyFlags = 0x40L;
        }
        // Includes keep their own dirty state, so each one has to be invalidated separately; the
        // parent's flags alone would not refresh them.
        title.invalidateAll();
        specificationsTitle.invalidateAll();
        stepsTitle.invalidateAll();
        vehicleFilesTitle.invalidateAll();
        attachedTaskTitle.invalidateAll();
        // Posts executeBindings instead of running it at once, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if any of the five included
     * bindings still has pending work; the includes are checked only after the lock on this
     * binding's flags is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (specificationsTitle.hasPendingBindings()) {
            return true;
        }
        if (stepsTitle.hasPendingBindings()) {
            return true;
        }
        if (vehicleFilesTitle.hasPendingBindings()) {
            return true;
        }
        if (attachedTaskTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id; 76 is the id this class uses for the
     * view model (setVm announces the same id), and any other id is ignored and reported with
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setVm((fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x20, which is part of every expression mask, so the
     * next pass re-reads all four LiveData values from the new view model and re-registers
     * observation on them.
     */
    @Override
    public void setVm(@Nullable fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 76 changed, for parents that bind to
        // this binding's vm property.
        notifyPropertyChanged(76);
        // Only schedules the rebind; the views still show the old view model's values until
        // executeBindings runs.
        super.requestRebind();
    }

    /**
     * LiveData values are observed only while a lifecycle owner is set, so the same owner is
     * passed down to every include; otherwise LiveData changes inside the titles would not be
     * observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        specificationsTitle.setLifecycleOwner(lifecycleOwner);
        stepsTitle.setLifecycleOwner(lifecycleOwner);
        vehicleFilesTitle.setLifecycleOwner(lifecycleOwner);
        attachedTaskTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification from an observed field to its handler by local field id: 0 is
     * the first included title and 1 to 4 are the LiveData fields registered in executeBindings
     * under the same numbers. Returning true asks for a rebind; an unknown id changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) object, fieldId);
            case 1 :
                return onChangeVmWorkedServiceLive((androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService>) object, fieldId);
            case 2 :
                return onChangeVmCreateTaskLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRestrictedEditLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmHasServiceTaskPermissionLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the title include as changed, but only for whole-object notifications (BR._all);
     * change notices for single properties are ignored and return false.
     */
    private boolean onChangeTitle(fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData emission always arrives as BR._all, and it sets 0x2, which selects the
     * WorkedService block, the steps block and the attached-task block in executeBindings.
     */
    private boolean onChangeVmWorkedServiceLive(androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService> VmWorkedServiceLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives only the add-task checked state.
     */
    private boolean onChangeVmCreateTaskLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCreateTaskLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which drives only the visibility of the type group and the service program
     * selection.
     */
    private boolean onChangeVmRestrictedEditLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRestrictedEditLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives the attached task container's visibility.
     */
    private boolean onChangeVmHasServiceTaskPermissionLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasServiceTaskPermissionLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes every expression whose bit is set and pushes the results into the views. Bits
     * above 0x40 are set only on the local copy to record which branch of each condition was
     * taken; among them, only 0x1000000 (linked service present) and 0x400000 (permission granted)
     * are read again below to decide the second pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a change arriving while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass uses a single instance even
        // if setVm is called meanwhile.
        fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel vm = mVm;
        // These defaults are what the views receive whenever a link in the data chain is null:
        // empty text values, unchecked boxes, false flags and 0 visibility (View.VISIBLE).
        MutableLiveData<WorkedService> vmWorkedServiceLive = null;
        MutableLiveData<java.lang.Boolean> vmCreateTaskLive = null;
        MutableLiveData<java.lang.Boolean> vmRestrictedEditLive = null;
        MutableLiveData<java.lang.Boolean> vmHasServiceTaskPermissionLive = null;
        WorkedService vmWorkedServiceLiveGetValue = null;
        ServiceId vmWorkedServiceService = null;
        Task vmWorkedServiceTask = null;
        VehicleId vmWorkedServiceVehicle = null;
        ServiceType vmWorkedServiceType = null;
        WorkedServiceStatus vmWorkedServiceStatus = null;
        java.lang.String vmWorkedServiceLocalizedDateTime = null;
        java.lang.String vmWorkedServiceUsageString = null;
        java.lang.String vmWorkedServiceMileageString = null;
        java.lang.String vmWorkedServiceName = null;
        java.lang.String vmWorkedServiceDescription = null;
        java.lang.String vmWorkedServiceServiceName = null;
        java.lang.String vmWorkedServiceTaskDescription = null;
        java.lang.String vmWorkedServiceVehicleName = null;
        boolean vmWorkedServiceUpdateUsageToVehicle = false;
        boolean vmWorkedServiceServiceNull = false;
        boolean vmWorkedServiceServiceNotNull = false;
        boolean vmWorkedServiceTaskNull = false;
        boolean vmWorkedServiceTypeEqualsServiceType = false;
        boolean vmWorkedServiceStepsNotNull = false;
        boolean statusOpenChecked = false;
        boolean statusDoneChecked = false;
        boolean statusInProgressChecked = false;
        boolean vmCreateTaskLiveGetValue = false;
        boolean vmRestrictedEditLiveGetValue = false;
        boolean vmHasServiceTaskPermissionLiveGetValue = false;
        int serviceTypeGroupCheckedButton = 0;
        int serviceFieldsVisibility = 0;
        int tilServiceNameVisibility = 0;
        int tvWorkedServiceTaskVisibility = 0;
        int cbAddTaskVisibility = 0;
        int restrictedEditVisibility = 0;
        int attachedTaskContainerVisibility = 0;
        int stepsContainerVisibility = 0;

        // 0x7e covers bits 0x2 to 0x40, meaning any LiveData change, a new view model or a full
        // rebind; a change to the first title alone (0x1) skips all of this.
        if ((dirtyFlags & 0x7eL) != 0) {

            // 0x62 is workedServiceLive, the view model or a full rebind. Everything taken from
            // the WorkedService is read here at once, so a change to any one of its properties
            // rewrites all of its views.
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.workedServiceLive
                    vmWorkedServiceLive = vm.getWorkedServiceLive();
                }
                // Moves observation for local field 1 to the current LiveData, dropping the
                // previous one; a null LiveData just stops observation.
                updateLiveDataRegistration(1, vmWorkedServiceLive);

                if (vmWorkedServiceLive != null) {
                    // read vm.workedServiceLive.getValue()
                    vmWorkedServiceLiveGetValue = vmWorkedServiceLive.getValue();
                }

                // With no current WorkedService every property stays null or false, which in the
                // expressions below means no linked service, no task and a type that is not
                // SERVICE.
                if (vmWorkedServiceLiveGetValue != null) {
                    vmWorkedServiceLocalizedDateTime = vmWorkedServiceLiveGetValue.localizedDateTime();
                    vmWorkedServiceUsageString = vmWorkedServiceLiveGetValue.getUsageString();
                    vmWorkedServiceService = vmWorkedServiceLiveGetValue.getService();
                    vmWorkedServiceName = vmWorkedServiceLiveGetValue.getName();
                    vmWorkedServiceDescription = vmWorkedServiceLiveGetValue.getDescription();
                    vmWorkedServiceTask = vmWorkedServiceLiveGetValue.getTask();
                    vmWorkedServiceUpdateUsageToVehicle = vmWorkedServiceLiveGetValue.getUpdateUsageToVehicle();
                    vmWorkedServiceVehicle = vmWorkedServiceLiveGetValue.getVehicle();
                    vmWorkedServiceType = vmWorkedServiceLiveGetValue.getType();
                    vmWorkedServiceStatus = vmWorkedServiceLiveGetValue.getStatus();
                    vmWorkedServiceMileageString = vmWorkedServiceLiveGetValue.getMileageString();
                }

                // A missing linked service leaves the service name null, so the select-service
                // text is cleared.
                if (vmWorkedServiceService != null) {
                    vmWorkedServiceServiceName = vmWorkedServiceService.getName();
                }
                // Both forms are kept: the null form drives tilServiceName's visibility and the
                // not-null form decides whether the steps list needs checking later.
                vmWorkedServiceServiceNull = (vmWorkedServiceService) == (null);
                vmWorkedServiceServiceNotNull = (vmWorkedServiceService) != (null);
                vmWorkedServiceTaskNull = (vmWorkedServiceTask) == (null);

                // Compared by reference against the enum constants; a null status leaves all three
                // buttons unchecked.
                statusOpenChecked = (vmWorkedServiceStatus) == (WorkedServiceStatus.OPEN);
                statusDoneChecked = (vmWorkedServiceStatus) == (WorkedServiceStatus.DONE);
                statusInProgressChecked = (vmWorkedServiceStatus) == (WorkedServiceStatus.IN_PROGRESS);

                // Records the service-present branch in the local bit set; 0x1000000 for a present
                // service is what later enables the steps check in the second pass.
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmWorkedServiceServiceNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmWorkedServiceServiceNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Records whether a task is attached; the choice itself is applied through the two
                // task visibilities computed below.
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmWorkedServiceTaskNull) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                if (vmWorkedServiceTask != null) {
                    vmWorkedServiceTaskDescription = vmWorkedServiceTask.getDescription();
                }
                if (vmWorkedServiceVehicle != null) {
                    vmWorkedServiceVehicleName = vmWorkedServiceVehicle.getName();
                }
                // A null type leaves the flag false, so the view treats it as an inspection: the
                // inspection button is checked and the service fields are hidden.
                if (vmWorkedServiceType != null) {
                    vmWorkedServiceTypeEqualsServiceType = vmWorkedServiceType.equals(ServiceType.SERVICE);
                }

                // Records the type branch in the local bit set; the same result is used below for
                // the checked radio button and the visibility of the service fields.
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmWorkedServiceTypeEqualsServiceType) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // The free-text name field is shown only when no service is linked. For example,
                // with a linked service it is GONE and the linked service's name shows in the
                // select-service text instead.
                tilServiceNameVisibility = ((vmWorkedServiceServiceNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Task description and add-task checkbox are mutually exclusive: with a task
                // attached its description shows and the checkbox is GONE; with no task the
                // checkbox shows so one can be requested.
                tvWorkedServiceTaskVisibility = ((vmWorkedServiceTaskNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                cbAddTaskVisibility = ((vmWorkedServiceTaskNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Checks the service button for type SERVICE and the inspection button for
                // anything else, including a null type.
                serviceTypeGroupCheckedButton = ((vmWorkedServiceTypeEqualsServiceType) ? (R.id.service) : (R.id.inspection));

                // Shared by serviceFields and statusGroup, so both the service fields and the
                // status choice appear only for SERVICE.
                serviceFieldsVisibility = ((vmWorkedServiceTypeEqualsServiceType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 is createTaskLive, the view model or a full rebind.
            if ((dirtyFlags & 0x64L) != 0) {
                        if (vm != null) {
                            // read vm.createTaskLive
                            vmCreateTaskLive = vm.getCreateTaskLive();
                        }
                        updateLiveDataRegistration(2, vmCreateTaskLive);

                        // read vm.createTaskLive.getValue()
                        vmCreateTaskLiveGetValue = ViewDataBinding.safeUnbox(vmCreateTaskLive != null ? vmCreateTaskLive.getValue() : null);
            }
            // 0x68 is restrictedEditLive, the view model or a full rebind.
            if ((dirtyFlags & 0x68L) != 0) {
                        if (vm != null) {
                            // read vm.restrictedEditLive
                            vmRestrictedEditLive = vm.getRestrictedEditLive();
                        }
                        updateLiveDataRegistration(3, vmRestrictedEditLive);

                        // read vm.restrictedEditLive.getValue()
                        vmRestrictedEditLiveGetValue = ViewDataBinding.safeUnbox(vmRestrictedEditLive != null ? vmRestrictedEditLive.getValue() : null);

                        if((dirtyFlags & 0x68L) != 0) {
                            if(vmRestrictedEditLiveGetValue) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // Restricted editing hides the type group and the service program
                        // selection; a null value counts as not restricted, leaving both visible.
                        restrictedEditVisibility = ((vmRestrictedEditLiveGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x72 includes 0x2 as well as the permission bit because the attached task rule also
            // depends on the WorkedService type.
            if ((dirtyFlags & 0x72L) != 0) {
                        if (vm != null) {
                            // read vm.hasServiceTaskPermissionLive
                            vmHasServiceTaskPermissionLive = vm.getHasServiceTaskPermissionLive();
                        }
                        updateLiveDataRegistration(4, vmHasServiceTaskPermissionLive);

                        // read vm.hasServiceTaskPermissionLive.getValue()
                        vmHasServiceTaskPermissionLiveGetValue = ViewDataBinding.safeUnbox(vmHasServiceTaskPermissionLive != null ? vmHasServiceTaskPermissionLive.getValue() : null);

                        if((dirtyFlags & 0x72L) != 0) {
                            // 0x400000 records that permission is granted; the second pass reads
                            // it to make sure the type has been read even if only the permission
                            // changed.
                            if(vmHasServiceTaskPermissionLiveGetValue) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
            }

        }
        // Second pass, run when a linked service is present (0x1000000) or permission is granted
        // (0x400000). Example: if only hasServiceTaskPermissionLive changes to true, the 0x62
        // block above is skipped and the type was never read, so the LiveData is fetched again
        // here to compute the type for the attached task rule.
        if ((dirtyFlags & 0x1400000L) != 0) {
            if (vm != null) {
                // read vm.workedServiceLive
                vmWorkedServiceLive = vm.getWorkedServiceLive();
            }
            // Registers the same local field 1 again; re-registering the LiveData already observed
            // leaves observation as it was.
            updateLiveDataRegistration(1, vmWorkedServiceLive);

            if (vmWorkedServiceLive != null) {
                vmWorkedServiceLiveGetValue = vmWorkedServiceLive.getValue();
            }

            // read vm.workedServiceLive.getValue().steps != null
            vmWorkedServiceStepsNotNull = (dirtyFlags & 0x1000000L) != 0
                    && vmWorkedServiceLiveGetValue != null
                    && vmWorkedServiceLiveGetValue.getSteps() != null;

            // Reads the type only when permission is granted, because with no permission the
            // attached task container is hidden whatever the type is.
            if ((dirtyFlags & 0x400000L) != 0) {
                if (vmWorkedServiceLiveGetValue != null) {
                    vmWorkedServiceType = vmWorkedServiceLiveGetValue.getType();
                }
                if (vmWorkedServiceType != null) {
                    vmWorkedServiceTypeEqualsServiceType = vmWorkedServiceType.equals(ServiceType.SERVICE);
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmWorkedServiceTypeEqualsServiceType) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // Example: permission true and type SERVICE make the attached task container VISIBLE;
        // permission false, or type INSPECTION or null, make it GONE. A null permission value
        // counts as false.
        if ((dirtyFlags & 0x72L) != 0) {
                    // attached task is shown only for services when the user may handle service tasks
                    boolean attachedTaskVisible = vmHasServiceTaskPermissionLiveGetValue && vmWorkedServiceTypeEqualsServiceType;

                    if((dirtyFlags & 0x72L) != 0) {
                        if(attachedTaskVisible) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    attachedTaskContainerVisibility = ((attachedTaskVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Steps are shown only for a linked service with a non-null steps list. The reset forces
        // the flag to false when no service is linked, whatever was computed in the second pass.
        if ((dirtyFlags & 0x62L) != 0) {
                    if (!vmWorkedServiceServiceNotNull) {
                        vmWorkedServiceStepsNotNull = false;
                    }

                    if((dirtyFlags & 0x62L) != 0) {
                        if(vmWorkedServiceStepsNotNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    stepsContainerVisibility = ((vmWorkedServiceStepsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Applied only on its own bits; setChecked changes the box only when its state differs, so
        // an echo of the user's own toggle causes no loop.
        if ((dirtyFlags & 0x64L) != 0) {
                    CompoundButtonBindingAdapter.setChecked(this.cbAddTask, vmCreateTaskLiveGetValue);
        }
        // All WorkedService-derived views are written together. setText skips an unchanged value,
        // so a rebind caused by the user's own typing does not reset the cursor or fire the text
        // watchers again.
        if ((dirtyFlags & 0x62L) != 0) {
                        this.cbAddTask.setVisibility(cbAddTaskVisibility);
                        CompoundButtonBindingAdapter.setChecked(this.cbUpdateMileageToVehicle
                        ,vmWorkedServiceUpdateUsageToVehicle);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, vmWorkedServiceLocalizedDateTime);
                        this.statusGroup.setVisibility(serviceFieldsVisibility);
                        this.vehicleField.setValue(vmWorkedServiceVehicleName);
                        this.stepsContainer.setVisibility(stepsContainerVisibility);
                        // setCheckedButton checks the button only if it differs from the current
                        // choice; the click stubs change the type through the view model, so the
                        // radio state always comes from workedServiceLive here.
                        androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.serviceTypeGroup
                        ,serviceTypeGroupCheckedButton);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectService, vmWorkedServiceServiceName);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDescription, vmWorkedServiceDescription);
                        this.serviceFields.setVisibility(serviceFieldsVisibility);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, vmWorkedServiceName);
                        // Status buttons are set one by one from the three comparisons, so exactly
                        // one is checked for a known status and none for a null one.
                        CompoundButtonBindingAdapter.setChecked(this.statusDone
                        ,statusDoneChecked);
                        CompoundButtonBindingAdapter.setChecked(this.statusInProgress
                        ,statusInProgressChecked);
                        CompoundButtonBindingAdapter.setChecked(this.statusOpen
                        ,statusOpenChecked);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietMileage, vmWorkedServiceMileageString);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietUsage, vmWorkedServiceUsageString);
                        // tilServiceName and tvWorkedServiceTask get visibilities set just above
                        // this block; the task text is also set when the view is hidden.
                        this.tilServiceName.setVisibility(tilServiceNameVisibility);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkedServiceTask, vmWorkedServiceTaskDescription);
                        this.tvWorkedServiceTask.setVisibility(tvWorkedServiceTaskVisibility);
        }
        // Listeners and fixed titles are installed only on a full rebind. The stubs and inverse
        // listeners read mVm when they fire, so a later setVm takes effect without being attached
        // again.
        if ((dirtyFlags & 0x40L) != 0) {
                    CompoundButtonBindingAdapter.setListeners(this.cbAddTask, null, cbAddTaskCheckedListener);
                    CompoundButtonBindingAdapter.setListeners(this.cbUpdateMileageToVehicle, null, cbUpdateMileageCheckedListener);
                    this.inspection.setOnClickListener(inspectionClickCallback);
                    // The first include at slot 26 gets no title here; the other four take theirs
                    // from string resources resolved against the root view's context.
                    this.specificationsTitle.setTitle(getRoot().getResources().getString(fi.raltetec.mobiilikiho.R.string.specifications));
                    this.stepsTitle.setTitle(getRoot().getResources().getString(fi.raltetec.mobiilikiho.R.string.service_steps));
                    this.vehicleFilesTitle.setTitle(getRoot().getResources().getString(fi.raltetec.mobiilikiho.R.string.vehicle_files));
                    this.attachedTaskTitle.setTitle(getRoot().getResources().getString(fi.raltetec.mobiilikiho.R.string.attached_task));
                    this.service.setOnClickListener(serviceClickCallback);
                    // Registers an inverse listener on each text field, so every text change calls
                    // the matching listener above and copies the text into the WorkedService.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serviceDescriptionTextListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serviceNameTextListener);
                    this.statusDone.setOnClickListener(statusDoneClickCallback);
                    this.statusInProgress.setOnClickListener(statusInProgressClickCallback);
                    this.statusOpen.setOnClickListener(statusOpenClickCallback);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietMileage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietMileageTextListener);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietUsage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietUsageTextListener);
        }
        // Applied only when permission, type or view model inputs changed.
        if ((dirtyFlags & 0x72L) != 0) {
                        this.attachedTaskContainer.setVisibility(attachedTaskContainerVisibility);
        }
        // Applied only when restrictedEditLive or the view model changed; both views share the one
        // visibility value.
        if ((dirtyFlags & 0x68L) != 0) {
                        this.serviceTypeGroup.setVisibility(restrictedEditVisibility);
                        this.serviceProgramSelection.setVisibility(restrictedEditVisibility);
        }
        // Included bindings run their own pending expressions after the parent, so titles set
        // above in this pass are applied in the same frame.
        executeBindingsOn(title);
        executeBindingsOn(specificationsTitle);
        executeBindingsOn(stepsTitle);
        executeBindingsOn(vehicleFilesTitle);
        executeBindingsOn(attachedTaskTitle);
    }
    // Listener Stub Implementations
    @UiThread
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each stub in the constructor. In every case a null
        // view model means the click is ignored, and the visible result comes back only through
        // workedServiceLive in executeBindings.
        switch(sourceId) {
            case 1: {
                // viewModel
                fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel mVm = this.mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (mVm) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Service button (id 1) asks the view model to switch the type to SERVICE.
                    mVm.setType(fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceType.SERVICE);
                }
                break;
            }
            case 5: {
                // viewModel
                fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel mVm = this.mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (mVm) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Done button (id 5) asks the view model to set status DONE.
                    mVm.setStatus(fi.raltetec.mobiilikiho.data.entities.vehicle.model.WorkedServiceStatus.DONE);
                }
                break;
            }
            case 3: {
                // viewModel
                fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel mVm = this.mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (mVm) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Open button (id 3) asks the view model to set status OPEN.
                    mVm.setStatus(fi.raltetec.mobiilikiho.data.entities.vehicle.model.WorkedServiceStatus.OPEN);
                }
                break;
            }
            case 4: {
                // viewModel
                fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel mVm = this.mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (mVm) != (null);
                if (viewModelJavaLangObjectNull) {

                    // In-progress button (id 4) asks the view model to set status IN_PROGRESS.
                    mVm.setStatus(fi.raltetec.mobiilikiho.data.entities.vehicle.model.WorkedServiceStatus.IN_PROGRESS);
                }
                break;
            }
            case 2: {
                // viewModel
                fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel mVm = this.mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (mVm) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Inspection button (id 2) asks the view model to switch the type to
                    // INSPECTION.
                    mVm.setType(fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceType.INSPECTION);
                }
                break;
            }
        }
    }
}

/*
 * Binds one Vehicle to the views of an inventory edit dialog in both directions. setVehicle stores
 * the vehicle and marks it dirty, and executeBindings then copies its fields into text fields and
 * radio groups. The InverseBindingListener fields and the four click callbacks write user edits
 * back into the same Vehicle object. All pending work is recorded in one long, mDirtyFlags, which
 * is guarded by synchronizing on this: bit 0x1 means a new vehicle and bit 0x2 means a full reset.
 * Nine included title bindings are invalidated, checked, given the lifecycle owner and executed
 * together with this binding.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import fi.raltetec.mobiilikiho.R;

/**
 * Implementing OnClickListener.Listener lets each of the four OnClickListener instances built in
 * the constructor, each created with its own id from 1 to 4, send its click back into
 * _internalCallbackOnClick, where a switch on that id picks the Vehicle setter.
 */
public class DialogFragmentInventoryDetailsEditBindingImpl extends DialogFragmentInventoryDetailsEditBinding implements fi.raltetec.mobiilikiho.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layout slots contain included layouts. mapBindings uses it to inflate-bind
     * each include into its own InventoryTitleFieldLargeBinding instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 87 slots match the count passed to mapBindings in the public constructor. Slots 0 to
        // 41 are tagged views, 42 to 50 are the nine included title bindings, and 51 to 86 are
        // views found by resource id through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(87);
        // Each call says that the view in the first slot holds one inventory_title_field_large
        // include, stored at the slot in the second array. For example, slot 1, cast to
        // LinearLayout in the constructor, gets its include at slot 42, which becomes mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"inventory_title_field_large"},
            new int[] {42},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        sIncludes.setIncludes(2, 
            new String[] {"inventory_title_field_large"},
            new int[] {43},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        sIncludes.setIncludes(4, 
            new String[] {"inventory_title_field_large"},
            new int[] {44},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        sIncludes.setIncludes(13, 
            new String[] {"inventory_title_field_large"},
            new int[] {45},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        sIncludes.setIncludes(14, 
            new String[] {"inventory_title_field_large"},
            new int[] {46},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        sIncludes.setIncludes(16, 
            new String[] {"inventory_title_field_large"},
            new int[] {47},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        sIncludes.setIncludes(32, 
            new String[] {"inventory_title_field_large"},
            new int[] {48},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        sIncludes.setIncludes(33, 
            new String[] {"inventory_title_field_large"},
            new int[] {49},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        sIncludes.setIncludes(41, 
            new String[] {"inventory_title_field_large"},
            new int[] {50},
            new int[] {fi.raltetec.mobiilikiho.R.layout.inventory_title_field_large});
        // Maps resource ids to slots 51 to 86. These views are only handed to the base class as
        // fields and get no values here, so they are located by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.toolbar, 51);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.nsv_asset_edit, 52);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.linearLayout, 53);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.progressBar, 54);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_root, 55);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.departments_no_content, 56);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_departments_content, 57);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_add_departments, 58);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_default_team, 59);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.teams_no_content, 60);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_teams_content, 61);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_add_teams, 62);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_owner, 63);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_office, 64);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_name, 65);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_deployment_time, 66);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.files_no_content, 67);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.fcv_files_list, 68);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_new_files_content, 69);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_add_file, 70);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_tracker, 71);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_fuel_type, 72);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_vehicle_type, 73);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_purchase_time, 74);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.unitMi, 75);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.unitKm, 76);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.til_next_inspection_time, 77);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.services_no_content, 78);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.ll_services_content, 79);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_add_service, 80);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.activeTitle, 81);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.userLoginTitle, 82);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.nfc_no_content, 83);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.rv_tag_records, 84);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_add_nfc_tag, 85);
        sViewsWithIds.put(fi.raltetec.mobiilikiho.R.id.mbtn_save_asset, 86);
    }
    // views
    @NonNull
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding mboundView1;
    /**
     * Each included title binding is a separate child binding. It must be invalidated, checked for
     * pending work, given the lifecycle owner and executed by this class, because the base class
     * does not know the nine instances individually.
     */
    @NonNull
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding mboundView13;
    @NonNull
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding mboundView14;
    @NonNull
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding mboundView16;
    @NonNull
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding mboundView2;
    /**
     * The four TextInputLayouts in slots 22, 24, 26 and 29 only receive an integer validator in
     * executeBindings, on a full reset, and never hold vehicle data.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView22;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView24;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView26;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView29;
    @NonNull
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding mboundView32;
    @NonNull
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding mboundView33;
    /**
     * This RadioGroup and mboundView38 get their checked button from vehicle.active and
     * vehicle.userLoginActive. The other radio group, mileageUnit, is a base-class field.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView35;
    @NonNull
    private final android.widget.RadioGroup mboundView38;
    @NonNull
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding mboundView4;
    @NonNull
    private final fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding mboundView41;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The callback ids are 4, 3, 2 and 1 for mCallback8 down to mCallback5. Their targets are set
     * in executeBindings: userLoginInactive, userLoginActive, inactive and active.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Registered as the text watcher's change listener on condition during a full reset. On every
     * text change it reads the field's current text and writes it into the bound vehicle, so the
     * vehicle is updated while the user types, not only when saving.
     */
    private InverseBindingListener conditionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.conditionRating
            //         is vehicle.setConditionRating((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(condition);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            // When no vehicle is bound, the typed text stays in the view and is dropped; nothing
            // is cached for a vehicle bound later.
            if (vehicleJavaLangObjectNull) {
                vehicle.setConditionRating(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pushes each edit of the information field into vehicle.setInformation. It reads mVehicle
     * into a local once, so the null check and the setter call use the same object even if
     * setVehicle runs in between.
     */
    private InverseBindingListener informationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.information
            //         is vehicle.setInformation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(information);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            // A null vehicle means the edit is ignored. This can happen after setVehicle(null),
            // because the watchers stay attached once a full reset has registered them.
            if (vehicleJavaLangObjectNull) {
                vehicle.setInformation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the make field's text into vehicle.setMake on every change, using the same pattern:
     * read the text, take a local copy of mVehicle, and skip the setter when it is null.
     */
    private InverseBindingListener makeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.make
            //         is vehicle.setMake((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(make);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {
                vehicle.setMake(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mileage is passed to the vehicle as raw text through setMileageString. Any parsing of the
     * number happens inside Vehicle, not here, and the integer validators are attached to the
     * TextInputLayouts separately.
     */
    private InverseBindingListener mileageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.mileageString
            //         is vehicle.setMileageString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mileage);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            // Without a vehicle the text change is lost. The forward binding will overwrite the
            // field with the next vehicle's mileageString.
            if (vehicleJavaLangObjectNull) {
                vehicle.setMileageString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the model field's text into vehicle.setModel on each change. The forward binding
     * reads the same property through getModel.
     */
    private InverseBindingListener modelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.model
            //         is vehicle.setModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(model);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {
                vehicle.setModel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Keeps vehicle.name in step with the name field. executeBindings writes getName back into the
     * same field, and TextViewBindingAdapter.setText skips unchanged text, which stops a
     * write-back loop.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.name
            //         is vehicle.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {
                vehicle.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The purchase mileage field is kept in string form as well. setPurchaseMileageString receives
     * exactly what TextViewBindingAdapter.getTextString returns for the field.
     */
    private InverseBindingListener purchaseMileageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.purchaseMileageString
            //         is vehicle.setPurchaseMileageString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(purchaseMileage);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {
                vehicle.setPurchaseMileageString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends the purchaseUsage field's text to setPurchaseUsageString. The forward direction reads
     * getPurchaseUsageString.
     */
    private InverseBindingListener purchaseUsageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.purchaseUsageString
            //         is vehicle.setPurchaseUsageString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(purchaseUsage);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {
                vehicle.setPurchaseUsageString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the register field into vehicle.setRegisterNumber. The view is named register while
     * the vehicle property is registerNumber.
     */
    private InverseBindingListener registerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.registerNumber
            //         is vehicle.setRegisterNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(register);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {
                vehicle.setRegisterNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the serial field into vehicle.setSerialNumber. The view is named serial while the
     * property is serialNumber.
     */
    private InverseBindingListener serialandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.serialNumber
            //         is vehicle.setSerialNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serial);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {
                vehicle.setSerialNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends the usage field's text to setUsageString, the string form of the usage value that the
     * forward binding reads back through getUsageString.
     */
    private InverseBindingListener usageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.usageString
            //         is vehicle.setUsageString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usage);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {
                vehicle.setUsageString(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Year is kept as a String on the vehicle. setYear receives the raw field text, so an empty
     * field is passed on as the empty text rather than as a number.
     */
    private InverseBindingListener yearandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vehicle.year
            //         is vehicle.setYear((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(year);
            // localize variables for thread safety
            // vehicle
            fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;
            // vehicle
            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {
                vehicle.setYear(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root hierarchy and fills an 87-slot array, using sIncludes for the
     * nested title layouts and sViewsWithIds for views found by id. The array is then handed to
     * the private constructor.
     */
    public DialogFragmentInventoryDetailsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base class is the number of observed local fields. No observable is
     * registered, which is why onFieldChange has nothing to handle. Each remaining argument is a
     * slot from the mapped array cast to its view type.
     */
    private DialogFragmentInventoryDetailsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.TextView) bindings[81]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[56]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.RadioButton) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[58]
            , (com.google.android.material.button.MaterialButton) bindings[70]
            , (com.google.android.material.button.MaterialButton) bindings[85]
            , (com.google.android.material.button.MaterialButton) bindings[80]
            , (com.google.android.material.button.MaterialButton) bindings[62]
            , (com.google.android.material.button.MaterialButton) bindings[86]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.RadioGroup) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (android.widget.TextView) bindings[83]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[54]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[77]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[71]
            , (com.google.android.material.textfield.TextInputLayout) bindings[73]
            , (androidx.appcompat.widget.Toolbar) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioButton) bindings[75]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.TextView) bindings[82]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            );
        // Clears the tags that mapBindings used to find each bound view in the hierarchy.
        this.active.setTag(null);
        this.condition.setTag(null);
        this.constraintLayout.setTag(null);
        this.deploymentTime.setTag(null);
        this.inactive.setTag(null);
        this.information.setTag(null);
        this.llAdditionalInfo.setTag(null);
        this.llDepartments.setTag(null);
        this.llExtraInfo.setTag(null);
        this.llFiles.setTag(null);
        this.llInfo.setTag(null);
        this.llNfc.setTag(null);
        this.llServices.setTag(null);
        this.llTeams.setTag(null);
        this.llTracker.setTag(null);
        this.make.setTag(null);
        // Included bindings come from slots 42 to 50. setContainedBinding attaches each one as a
        // child of this binding.
        this.mboundView1 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[42];
        setContainedBinding(this.mboundView1);
        this.mboundView13 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[45];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[46];
        setContainedBinding(this.mboundView14);
        this.mboundView16 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[47];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[43];
        setContainedBinding(this.mboundView2);
        // Slots 22, 24, 26 and 29 are TextInputLayouts that are not passed to the base class, so
        // they are kept in local final fields for the validator calls.
        this.mboundView22 = (com.google.android.material.textfield.TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (com.google.android.material.textfield.TextInputLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (com.google.android.material.textfield.TextInputLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[48];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[49];
        setContainedBinding(this.mboundView33);
        this.mboundView35 = (android.widget.RadioGroup) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView38 = (android.widget.RadioGroup) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[44];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (fi.raltetec.mobiilikiho.databinding.InventoryTitleFieldLargeBinding) bindings[50];
        setContainedBinding(this.mboundView41);
        this.mileage.setTag(null);
        this.mileageUnit.setTag(null);
        this.model.setTag(null);
        this.name.setTag(null);
        this.nextInspectionTime.setTag(null);
        this.office.setTag(null);
        this.owner.setTag(null);
        this.purchaseMileage.setTag(null);
        this.purchaseTime.setTag(null);
        this.purchaseUsage.setTag(null);
        this.register.setTag(null);
        this.serial.setTag(null);
        this.tracker.setTag(null);
        this.usage.setTag(null);
        this.userLoginActive.setTag(null);
        this.userLoginInactive.setTag(null);
        this.vehicleDefaultTeam.setTag(null);
        this.vehicleFuelType.setTag(null);
        this.vehicleType.setTag(null);
        this.year.setTag(null);
        // Associates the root view with this binding, so code holding only the view can retrieve
        // it.
        setRootTag(root);
        // listeners
        mCallback8 = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 4);
        // Each callback's id must match a case in _internalCallbackOnClick. For example, id 2
        // reaches case 2, which calls vehicle.setActive(false).
        mCallback7 = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 3);
        mCallback6 = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 2);
        mCallback5 = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 1);
        // Called last because invalidateAll touches every mboundView field and requests a rebind.
        // Called earlier, it would meet unassigned include fields.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 rather than OR-ing it in, which replaces the all-ones starting value.
     * In executeBindings, 0x2 passes both the one-time setup test (0x2) and the vehicle test
     * (0x3), so a reset rewrites listeners, titles, validators and every vehicle value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated outside the synchronized block; only this binding's own
        // flag word needs the lock.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView4.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView16.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView41.invalidateAll();
        // requestRebind schedules executeBindings to run later instead of running it now, so
        // several invalidations in a row give a single pass.
        requestRebind();
    }

    /**
     * Reports work if this binding's own flag word is nonzero or if any of the nine includes has
     * pending bindings. The first true found returns immediately.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setVehicle and invalidateAll use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 69 is handled here. Its value is cast to Vehicle and passed to setVehicle,
     * and any other id returns false so that the caller knows the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a non-Vehicle object is passed with id 69. A null
        // value is accepted and unbinds the vehicle.
        if (69 == variableId) {
            setVehicle((fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x1 and schedules a rebind. Passing null leaves every text
     * local null and both status flags false, so the next bind clears the text fields and checks
     * inactive, userLoginInactive and unitKm.
     */
    @Override
    public void setVehicle(@Nullable fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle) {
        this.mVehicle = vehicle;
        synchronized(this) {
            // Bit 0x1 alone triggers only the vehicle-values block in executeBindings. Text
            // watchers, click listeners and titles are not set again, since that needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners on this binding hear that the
        // vehicle property changed.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Passes the owner to the base class and then to each of the nine includes, because each
     * include is a separate binding that needs it for its own lifecycle-aware work.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any field, since the constructor registered zero observed fields. Changes
     * made inside the Vehicle, including those made by the listeners here, do not refresh other
     * views until setVehicle or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. Any setVehicle or
     * invalidateAll that arrives during this pass sets new bits for the next pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVehicle is read once, so every value in this pass comes from one vehicle even if
        // setVehicle is called meanwhile.
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = mVehicle;
        java.lang.String vehicleLocalizedPurchaseDate = null;
        java.lang.String vehicleInformation = null;
        java.lang.String vehicleRegisterNumber = null;
        java.lang.String vehicleUsageString = null;
        java.lang.String vehicleConditionRating = null;
        int vehicleUserLoginActiveUserLoginActiveUserLoginInactive = 0;
        java.lang.String vehicleTypeName = null;
        java.lang.String vehicleGetModel = null;
        java.lang.String vehicleDeploymentDate = null;
        java.lang.String vehicleSerialNumber = null;
        java.lang.String vehicleGetOwnerName = null;
        java.lang.String vehicleGetOfficeName = null;
        java.lang.String vehicleMake = null;
        java.lang.String vehiclePurchaseMileageString = null;
        java.lang.String vehicleGetDeviceName = null;
        java.lang.String vehicleGetFuelName = null;
        java.lang.String vehicleGetDefaultTeamName = null;
        java.lang.String vehiclePurchaseUsageString = null;
        java.lang.String vehicleMileageString = null;
        java.lang.String vehicleName = null;
        java.lang.String vehicleYear = null;
        java.lang.String vehicleLocalizedInspectionDate = null;
        int vehicleActiveActiveInactive = 0;
        int vehicleMileageUnitMileUnitMiUnitKm = 0;

        // Mask 0x3 covers a new vehicle (0x1) and a full reset (0x2). Either one recomputes all
        // values that come from the vehicle.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean vehicleActive = false;
                fi.raltetec.mobiilikiho.data.entities.user.model.UserId vehicleGetOwner = null;
                fi.raltetec.mobiilikiho.data.entities.office.model.OfficeId vehicleGetOffice = null;
                fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId vehicleGetDevice = null;
                fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId vehicleGetFuel = null;
                fi.raltetec.mobiilikiho.data.entities.team.model.Team vehicleGetDefaultTeam = null;
                fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleType vehicleGetType = null;
                boolean vehicleUserLoginActive = false;
                fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit vehicleMileageUnit = null;
                boolean vehicleMileageUnitMile = false;

                // With a null vehicle every local keeps its default of null or false. The nested
                // name lookups below then also stay null, and the ternaries choose the second id.
                if (vehicle != null) {
                    // read vehicle.localizedPurchaseDate
                    vehicleLocalizedPurchaseDate = vehicle.localizedPurchaseDate();
                    // read vehicle.information
                    vehicleInformation = vehicle.getInformation();
                    // read vehicle.registerNumber
                    vehicleRegisterNumber = vehicle.getRegisterNumber();
                    // read vehicle.active
                    vehicleActive = vehicle.isActive();
                    // read vehicle.usageString
                    vehicleUsageString = vehicle.getUsageString();
                    // read vehicle.model
                    vehicleGetModel = vehicle.getModel();
                    // read vehicle.localizedDeploymentDate
                    vehicleDeploymentDate = vehicle.localizedDeploymentDate();
                    // read vehicle.serialNumber
                    vehicleSerialNumber = vehicle.getSerialNumber();
                    // read vehicle.owner
                    vehicleGetOwner = vehicle.getOwner();
                    // read vehicle.office
                    vehicleGetOffice = vehicle.getOffice();
                    // read vehicle.make
                    vehicleMake = vehicle.getMake();
                    // read vehicle.purchaseMileageString
                    vehiclePurchaseMileageString = vehicle.getPurchaseMileageString();
                    // read vehicle.device
                    vehicleGetDevice = vehicle.getDevice();
                    // read vehicle.fuel
                    vehicleGetFuel = vehicle.getFuel();
                    // read vehicle.defaultTeam
                    vehicleGetDefaultTeam = vehicle.getDefaultTeam();
                    // read vehicle.purchaseUsageString
                    vehiclePurchaseUsageString = vehicle.getPurchaseUsageString();
                    // read vehicle.mileageString
                    vehicleMileageString = vehicle.getMileageString();
                    // read vehicle.mileageUnit
                    vehicleMileageUnit = vehicle.getMileageUnit();
                    // read vehicle.name
                    vehicleName = vehicle.getName();
                    // read vehicle.year
                    vehicleYear = vehicle.getYear();
                    // read vehicle.localizedInspectionDate
                    vehicleLocalizedInspectionDate = vehicle.localizedInspectionDate();
                    // read vehicle.type
                    vehicleGetType = vehicle.getType();
                    // read vehicle.userLoginActive
                    vehicleUserLoginActive = vehicle.isUserLoginActive();
                    // read vehicle.conditionRating
                    vehicleConditionRating = vehicle.getConditionRating();
                }


            // Records in the local flag copy which branch the active status took: 0x80 for active,
            // 0x40 for inactive.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vehicleActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Does the same for the user-login status: 0x8 when active, 0x4 when inactive.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vehicleUserLoginActive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vehicle.active ? R.id.active : R.id.inactive
                vehicleActiveActiveInactive = ((vehicleActive) ? (R.id.active) : (R.id.inactive));
                // read vehicle.userLoginActive ? R.id.userLoginActive : R.id.userLoginInactive
                vehicleUserLoginActiveUserLoginActiveUserLoginInactive = ((vehicleUserLoginActive) ? (R.id.userLoginActive) : (R.id.userLoginInactive));
            // Owner, office, device, fuel, default team and type are objects, and their names are
            // read only when the object is present. For example, a vehicle without an office
            // leaves the office field set to null text.
            if (vehicleGetOwner != null) {
                // read vehicle.owner.name
                vehicleGetOwnerName = vehicleGetOwner.getName();
            }
            if (vehicleGetOffice != null) {
                // read vehicle.office.name
                vehicleGetOfficeName = vehicleGetOffice.getName();
            }
            if (vehicleGetDevice != null) {
                // read vehicle.device.name
                vehicleGetDeviceName = vehicleGetDevice.getName();
            }
            if (vehicleGetFuel != null) {
                // read vehicle.fuel.name
                vehicleGetFuelName = vehicleGetFuel.getName();
            }
            if (vehicleGetDefaultTeam != null) {
                // read vehicle.defaultTeam.name
                vehicleGetDefaultTeamName = vehicleGetDefaultTeam.getName();
            }
            // Only an exact MILE unit selects miles. A null unit or any other enum value leaves
            // vehicleMileageUnitMile false, so unitKm is checked.
            if(vehicleMileageUnit != null) {
                // read vehicle.mileageUnit == MileageUnit.MILE
                vehicleMileageUnitMile = (vehicleMileageUnit).equals((fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit.MILE));
            }
            // Marks in the local flag copy which unit branch was taken: 0x20 for miles, 0x10 for
            // kilometres.
            if ((dirtyFlags & 0x3L) != 0) {
                if(vehicleMileageUnitMile) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (vehicleGetType != null) {
                // read vehicle.type.name
                vehicleTypeName = vehicleGetType.getName();
            }


                // read vehicle.mileageUnit == MileageUnit.MILE ? R.id.unitMi : R.id.unitKm
                vehicleMileageUnitMileUnitMiUnitKm = ((vehicleMileageUnitMile) ? (R.id.unitMi) : (R.id.unitKm));
        }
        // Bit 0x2 is set only by invalidateAll, so this setup runs on the first bind and on each
        // full reset, but not on a plain setVehicle.
        if ((dirtyFlags & 0x2L) != 0) {

            // The radio buttons get click callbacks instead of two-way checked binding. A click
            // calls the matching Vehicle setter through _internalCallbackOnClick.
            this.active.setOnClickListener(mCallback5);
            // Passing null for the before, on and after callbacks attaches only the inverse
            // listener, which then fires on every text change of the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.condition, null, null, null, conditionandroidTextAttrChanged);

            this.inactive.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.information, null, null, null, informationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.make, null, null, null, makeandroidTextAttrChanged);
            {
                // Section titles come from string resources through the root view's Resources and
                // are set on each include. They reach that include's views when executeBindingsOn
                // runs at the end of this method.
                java.lang.String mboundView1VehicleDepartments = getRoot().getResources().getString(R.string.vehicle_departments);
                this.mboundView1.setTitle(mboundView1VehicleDepartments);
            }
            {
                java.lang.String mboundView13VehicleFiles = getRoot().getResources().getString(R.string.vehicle_files);
                this.mboundView13.setTitle(mboundView13VehicleFiles);
            }
            {
                java.lang.String mboundView14VehicleTracker = getRoot().getResources().getString(R.string.vehicle_tracker);
                this.mboundView14.setTitle(mboundView14VehicleTracker);
            }
            {
                java.lang.String mboundView16AdditionalInformation = getRoot().getResources().getString(R.string.additional_information);
                this.mboundView16.setTitle(mboundView16AdditionalInformation);
            }
            {
                java.lang.String mboundView2Teams = getRoot().getResources().getString(R.string.teams);
                this.mboundView2.setTitle(mboundView2Teams);
            }
            {
                // Each of the four layouts gets the project's bindSetIntegerValidator with true
                // and the invalid_number text, read from that layout's own resources.
                java.lang.String mboundView22InvalidNumber = mboundView22.getResources().getString(R.string.invalid_number);
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.bindSetIntegerValidator(this.mboundView22, true, mboundView22InvalidNumber);
            }
            {
                java.lang.String mboundView24InvalidNumber = mboundView24.getResources().getString(R.string.invalid_number);
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.bindSetIntegerValidator(this.mboundView24, true, mboundView24InvalidNumber);
            }
            {
                java.lang.String mboundView26InvalidNumber = mboundView26.getResources().getString(R.string.invalid_number);
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.bindSetIntegerValidator(this.mboundView26, true, mboundView26InvalidNumber);
            }
            {
                java.lang.String mboundView29InvalidNumber = mboundView29.getResources().getString(R.string.invalid_number);
                fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.bindSetIntegerValidator(this.mboundView29, true, mboundView29InvalidNumber);
            }
            {
                java.lang.String mboundView32VehicleServices = getRoot().getResources().getString(R.string.vehicle_services);
                this.mboundView32.setTitle(mboundView32VehicleServices);
            }
            {
                java.lang.String mboundView33VehicleInformation = getRoot().getResources().getString(R.string.vehicle_information);
                this.mboundView33.setTitle(mboundView33VehicleInformation);
            }
            {
                java.lang.String mboundView4Info = getRoot().getResources().getString(R.string.info);
                this.mboundView4.setTitle(mboundView4Info);
            }
            {
                java.lang.String mboundView41Tags = getRoot().getResources().getString(R.string.tags);
                this.mboundView41.setTitle(mboundView41Tags);
            }
            // The remaining text watchers are registered in the same pass, so every two-way field
            // is linked before the vehicle values are written below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mileage, null, null, null, mileageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.model, null, null, null, modelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.purchaseMileage, null, null, null, purchaseMileageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.purchaseUsage, null, null, null, purchaseUsageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.register, null, null, null, registerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serial, null, null, null, serialandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usage, null, null, null, usageandroidTextAttrChanged);
            // The user-login buttons use callback ids 3 and 4, which map to
            // setUserLoginActive(true) and setUserLoginActive(false).
            this.userLoginActive.setOnClickListener(mCallback7);
            this.userLoginInactive.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.year, null, null, null, yearandroidTextAttrChanged);
        }
        // Writes every value computed above. With a null vehicle this clears the text fields and
        // selects the fallback radio buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips text that matches what the view already shows.
            // A value that just came from the user's edit through an inverse listener is therefore
            // not written back, which would otherwise move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.condition, vehicleConditionRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deploymentTime, vehicleDeploymentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.information, vehicleInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.make, vehicleMake);
            // The checked radio button is chosen by view id. For example, active true gives
            // R.id.active and false gives R.id.inactive.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView35, vehicleActiveActiveInactive);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView38, vehicleUserLoginActiveUserLoginActiveUserLoginInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileage, vehicleMileageString);
            // Checks unitMi for MILE and unitKm for anything else, including a missing unit.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mileageUnit, vehicleMileageUnitMileUnitMiUnitKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, vehicleGetModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vehicleName);
            // The date fields show the vehicle's localized date strings. These fields have no
            // inverse listener, so they are one-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextInspectionTime, vehicleLocalizedInspectionDate);
            // Owner, office, tracker, default team, fuel and type fields show only the related
            // object's name. Nothing from these views is written back to the vehicle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.office, vehicleGetOfficeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.owner, vehicleGetOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseMileage, vehiclePurchaseMileageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseTime, vehicleLocalizedPurchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseUsage, vehiclePurchaseUsageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.register, vehicleRegisterNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serial, vehicleSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tracker, vehicleGetDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usage, vehicleUsageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleDefaultTeam, vehicleGetDefaultTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleFuelType, vehicleGetFuelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleType, vehicleTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, vehicleYear);
        }
        // The includes run after this binding's own assignments, so the titles set above during a
        // reset are shown in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView41);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vehicle
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicle = null;
        // vehicle != null
        boolean vehicleJavaLangObjectNull = false;

        // sourceId is the id each OnClickListener was built with: 1 and 2 are the active and
        // inactive buttons, 3 and 4 the user-login buttons. Any other id does nothing. A click
        // only changes the vehicle and does not mark the binding dirty.
        switch(sourceId) {
            // A click on active sets the vehicle active. With no vehicle bound, nothing is
            // changed, although the radio group may still show the new selection.
            case 1: {
                // vehicle
                vehicle = mVehicle;
                // vehicle != null
                vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    vehicle.setActive(true);
                }
                break;
            }
            // A click on inactive writes false to the same active property.
            case 2: {
                // vehicle
                vehicle = mVehicle;
                // vehicle != null
                vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    vehicle.setActive(false);
                }
                break;
            }
            // A click on userLoginActive turns the vehicle's user-login flag on.
            case 3: {
                // vehicle
                vehicle = mVehicle;
                // vehicle != null
                vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    vehicle.setUserLoginActive(true);
                }
                break;
            }
            // A click on userLoginInactive turns the user-login flag off. The button shows it
            // checked, but the binding does not refresh it from the vehicle until the next rebind.
            case 4: {
                // vehicle
                vehicle = mVehicle;
                // vehicle != null
                vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    vehicle.setUserLoginActive(false);
                }
                break;
            }
        }
    }
}

/*
 * Keeps the refuel dialog's views and a RefuelViewModel in two-way sync. The constructor collects
 * the 21 view slots, then invalidateAll schedules a first executeBindings pass. Each pass reads
 * the view model's LiveData fields, observes them under local field ids 0 to 9, and pushes their
 * values into the views. When an observed LiveData changes, onFieldChange sets that field's bit in
 * mDirtyFlags, and the next pass refreshes only the views fed by it. In the other direction, five
 * inverse listeners copy user edits of the number fields and the full-tank switch back into the
 * matching MutableLiveData, and two group buttons reach vm.setIsOwnFueling through
 * _internalCallbackOnClick.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.BR;
import fi.raltetec.mobiilikiho.R;

/**
 * Implements OnClickListener.Listener so that click wrappers built with a numeric source id can
 * call back into _internalCallbackOnClick, which picks its action from that id.
 */
public class DialogFragmentRefuelBindingImpl extends DialogFragmentRefuelBinding implements fi.raltetec.mobiilikiho.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots in the bindings array. Slots 0
     * to 14 are left for the views that mapBindings finds by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once at class load and only read afterwards, by mapBindings in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an R.id with a fixed slot, and these slot numbers must match the indices
        // cast in the private constructor; for example, slot 15 is cast to MaterialToolbar there.
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.nsv_refuel, 16);
        sViewsWithIds.put(R.id.til_fuel_station_text, 17);
        sViewsWithIds.put(R.id.ownRefuelText, 18);
        sViewsWithIds.put(R.id.ownRefuelGroup, 19);
        sViewsWithIds.put(R.id.mbtn_save_refuel, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fuelVolumeTextInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of fuelVolumeTextInput changes, through the watcher installed in
        // executeBindings. It parses the text with BindingAdapters.getDoubleValue and writes the
        // result into vm.fuelVolume.
        @Override
        public void onChange() {
            // Inverse of vm.fuelVolume
            //         is vm!!.fuelVolume.value = it
            java.lang.Double callbackArg_0 = fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.getDoubleValue(fuelVolumeTextInput);
            // localize variables for thread safety
            // vm
            fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.fuelVolume
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmFuelVolume = null;
            // vm.fuelVolume != null
            boolean vmFuelVolumeJavaLangObjectNull = false;



            // If no view model is set yet, or the model returns a null LiveData, the edit is
            // dropped and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFuelVolume = vm.getFuelVolume();

                vmFuelVolumeJavaLangObjectNull = (vmFuelVolume) != (null);
                if (vmFuelVolumeJavaLangObjectNull) {




                    // The stored value comes back through onChangeVmFuelVolume as dirty bit 0x4,
                    // so the next pass passes it to setDoubleValue on the same field.
                    vmFuelVolume.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edits of mileageTextInput into vm.mileage, which is observed under local field id 3
     * and dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mileageTextInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mileage
            //         is vm!!.mileage.value = it
            java.lang.Double callbackArg_0 = fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.getDoubleValue(mileageTextInput);
            // localize variables for thread safety
            // vm.mileage
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmMileage = null;
            // vm
            fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mileage != null
            boolean vmMileageJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMileage = vm.getMileage();

                vmMileageJavaLangObjectNull = (vmMileage) != (null);
                if (vmMileageJavaLangObjectNull) {




                    // Whatever getDoubleValue returns is stored unchanged, null included, and
                    // executeBindings later reads it back as a possibly null Double.
                    vmMileage.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edits of fuelPriceTextInput into vm.fuelPrice, which is observed under local field id
     * 0 and dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener fuelPriceTextInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.fuelPrice
            //         is vm!!.fuelPrice.value = it
            java.lang.Double callbackArg_0 = fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.getDoubleValue(fuelPriceTextInput);
            // localize variables for thread safety
            // vm.fuelPrice
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmFuelPrice = null;
            // vm
            fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.fuelPrice != null
            boolean vmFuelPriceJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFuelPrice = vm.getFuelPrice();

                vmFuelPriceJavaLangObjectNull = (vmFuelPrice) != (null);
                if (vmFuelPriceJavaLangObjectNull) {




                    vmFuelPrice.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into vm.isFullTank. Unlike the text listeners, this value
     * is a primitive read straight from isChecked, so it is never null.
     */
    private androidx.databinding.InverseBindingListener fullTankSwitchCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isFullTank
            //         is vm!!.isFullTank.value = it
            boolean callbackArg_0 = fullTankSwitch.isChecked();
            // localize variables for thread safety
            // vm.isFullTank
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFullTank = null;
            // vm
            fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isFullTank != null
            boolean vmIsFullTankJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsFullTank = vm.getIsFullTank();

                vmIsFullTankJavaLangObjectNull = (vmIsFullTank) != (null);
                if (vmIsFullTankJavaLangObjectNull) {




                    vmIsFullTank.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies edits of vehicleHoursTextInput into vm.usage, which is observed under local field id
     * 9 and dirty bit 0x200.
     */
    private androidx.databinding.InverseBindingListener vehicleHoursTextInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.usage
            //         is vm!!.usage.value = it
            java.lang.Double callbackArg_0 = fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.getDoubleValue(vehicleHoursTextInput);
            // localize variables for thread safety
            // vm.usage != null
            boolean vmUsageJavaLangObjectNull = false;
            // vm
            fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel vm = mVm;
            // vm.usage
            androidx.lifecycle.MutableLiveData<java.lang.Double> vmUsage = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsage = vm.getUsage();

                vmUsageJavaLangObjectNull = (vmUsage) != (null);
                if (vmUsageJavaLangObjectNull) {




                    vmUsage.setValue((callbackArg_0));
                }
            }
        }
    };
    // Dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
        /**
         * Slot 14. Its visibility follows vm.isSaving: VISIBLE while saving and GONE otherwise.
         */
        @NonNull
        private final android.widget.FrameLayout savingFrame;
        /**
         * Slot 1. It receives the current date as its validator value.
         */
        @NonNull
        private final com.google.android.material.textfield.TextInputLayout dateInputLayout;
        /**
         * Slot 5. It receives the fuel volume as its validator value.
         */
        @NonNull
        private final com.google.android.material.textfield.TextInputLayout fuelVolumeInputLayout;
        /**
         * Slot 8. It is two-way bound to vm.isFullTank.
         */
        @NonNull
        private final com.google.android.material.switchmaterial.SwitchMaterial fullTankSwitch;
        /**
         * Slot 11. Its suffix text shows the mileage unit.
         */
        @NonNull
        private final com.google.android.material.textfield.TextInputLayout mileageUnitInputLayout;
        /**
         * Slot 12. It is two-way bound to vm.mileage.
         */
        @NonNull
        private final com.google.android.material.textfield.TextInputEditText mileageTextInput;
        /**
         * Slot 4. It is two-way bound to vm.fuelPrice.
         */
        @NonNull
        private final com.google.android.material.textfield.TextInputEditText fuelPriceTextInput;
        // callbacks
        private final android.view.View.OnClickListener mCallback1;
        /**
         * mCallback1 carries source id 2 and is attached to companyGroupButton; mCallback2 carries
         * source id 1 and is attached to ownGroupButton. The ids, not the field names, choose the
         * branch in _internalCallbackOnClick.
         */
        private final android.view.View.OnClickListener mCallback2;

    /**
     * Builds a bindings array of 21 slots from the inflated root and hands it to the private
     * constructor. The count must cover the highest slot used, which is 20.
     */
    public DialogFragmentRefuelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the number of observed local fields, matching ids 0 to 9 used by
     * updateLiveDataRegistration. It also casts each slot to the view type that the base class
     * stores.
     */
    private DialogFragmentRefuelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view's slot.
        this.autoCompleteFuelType.setTag(null);
        this.companyGroupButton.setTag(null);
        this.dateEditText.setTag(null);
        this.fuelStationText.setTag(null);
        this.fuelVolumeTextInput.setTag(null);
        // The root layout occupies slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.dateInputLayout.setTag(null);
        this.mileageUnitInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mileageUnitInputLayout.setTag(null);
        this.mileageTextInput = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mileageTextInput.setTag(null);
        this.savingFrame = (android.widget.FrameLayout) bindings[14];
        this.savingFrame.setTag(null);
        this.fuelPriceTextInput = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.fuelPriceTextInput.setTag(null);
        this.fuelVolumeInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.fuelVolumeInputLayout.setTag(null);
        this.fullTankSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8];
        this.fullTankSwitch.setTag(null);
        this.ownGroupButton.setTag(null);
        this.vehicleHoursTextInput.setTag(null);
        // Ties the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 2);
        // The source ids are given in reverse of the field order: mCallback2 gets 1 and mCallback1
        // gets 2.
        mCallback2 = new fi.raltetec.mobiilikiho.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which also installs every
        // listener and click callback.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x800 alone. Every block in executeBindings tests this bit,
     * so the next pass rereads every field and reinstalls the listeners. Bit layout: 0x1
     * fuelPrice, 0x2 dateTime, 0x4 fuelVolume, 0x8 mileage, 0x10 isFullTank, 0x20 isSaving, 0x40
     * fuelType, 0x80 fuelStation, 0x100 mileageUnit, 0x200 usage, 0x400 the model itself, and
     * 0x800 everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules a later executeBindings pass. Bits gathered until that pass runs are handled
        // together in it.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings clears all bits at its start, so
     * this turns false once a pass has begun.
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
     * Accepts only variable id 76, the id that setVm reports through notifyPropertyChanged. Any
     * other id returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setVm((fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x400. Every per-field mask in the next pass includes 0x400,
     * so the pass rereads all ten LiveData fields from the new model and moves each observation
     * over to them. The listener block tests only 0x800 and does not rerun, but each listener
     * reads mVm when it fires, so it acts on the new model.
     */
    @Override
    public void setVm(@Nullable fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's property 76 that the model changed.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Receives the local field id that updateLiveDataRegistration was given. Id n leads to a
     * handler that sets bit 1 << n; for example, id 6 (fuelType) sets 0x40. A true result asks for
     * a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFuelPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmDateTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeVmFuelVolume((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeVmMileage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeVmIsFullTank((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsSaving((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmFuelType((androidx.lifecycle.LiveData<fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId>) object, fieldId);
            case 7 :
                return onChangeVmFuelStation((androidx.lifecycle.LiveData<fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation>) object, fieldId);
            case 8 :
                return onChangeVmMileageUnit((androidx.lifecycle.LiveData<fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit>) object, fieldId);
            case 9 :
                return onChangeVmUsage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the field only when fieldId is BR._all, the id used for a whole-value LiveData change.
     * Any other fieldId is ignored and returns false.
     */
    private boolean onChangeVmFuelPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> VmFuelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same BR._all rule to dateTime and sets bit 0x2.
     */
    private boolean onChangeVmDateTime(androidx.lifecycle.LiveData<java.util.Date> VmDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to fuelVolume and sets bit 0x4.
     */
    private boolean onChangeVmFuelVolume(androidx.lifecycle.MutableLiveData<java.lang.Double> VmFuelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to mileage and sets bit 0x8.
     */
    private boolean onChangeVmMileage(androidx.lifecycle.MutableLiveData<java.lang.Double> VmMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to isFullTank and sets bit 0x10.
     */
    private boolean onChangeVmIsFullTank(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFullTank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to isSaving and sets bit 0x20.
     */
    private boolean onChangeVmIsSaving(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to fuelType and sets bit 0x40.
     */
    private boolean onChangeVmFuelType(androidx.lifecycle.LiveData<fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId> VmFuelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to fuelStation and sets bit 0x80.
     */
    private boolean onChangeVmFuelStation(androidx.lifecycle.LiveData<fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation> VmFuelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to mileageUnit and sets bit 0x100.
     */
    private boolean onChangeVmMileageUnit(androidx.lifecycle.LiveData<fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit> VmMileageUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to usage and sets bit 0x200.
     */
    private boolean onChangeVmUsage(androidx.lifecycle.MutableLiveData<java.lang.Double> VmUsage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits for the next pass instead of being lost. It then reads every field whose own bit, the
     * model bit or the all bit is set. Finally, it writes only to the views those bits feed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsSavingGetValue = false;
        java.lang.Double vmFuelPriceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSaving = null;
        fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId javaLangObjectNullVmFuelTypeGetValue = null;
        androidx.lifecycle.LiveData<fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId> vmFuelType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFullTank = null;
        fi.raltetec.mobiilikiho.data.entities.fuel.model.FuelTypeId vmFuelTypeGetValue = null;
        fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation vmFuelStationGetValue = null;
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit vmMileageUnitGetValue = null;
        java.lang.String vmFuelTypeGetValueName = null;
        java.lang.String vmFuelStationGetValueStationName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmFuelPrice = null;
        androidx.lifecycle.LiveData<fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation> vmFuelStation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmUsage = null;
        int vmIsSavingViewVISIBLEViewGONE = 0;
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit javaLangObjectNullVmMileageUnitGetValue = null;
        java.lang.Double vmFuelVolumeGetValue = null;
        java.util.Date vmDateTimeGetValue = null;
        boolean vmIsFullTankGetValue = false;
        androidx.lifecycle.LiveData<fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit> vmMileageUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmFuelVolume = null;
        java.lang.Double vmMileageGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> vmDateTime = null;
        java.lang.String stringValueOfJavaLangObjectNullVmMileageUnitGetValue = null;
        java.lang.Double vmUsageGetValue = null;
        fi.raltetec.mobiilikiho.data.entities.fuelstation.model.FuelStation javaLangObjectNullVmFuelStationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> vmMileage = null;
        // Reads mVm once, so the whole pass works on one model even if setVm runs meanwhile.
        fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel vm = mVm;

        // 0xfff covers all twelve stored bits. The reads below run only if at least one of them is
        // set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 combines the fuelPrice bit 0x1 with the model bit 0x400 and the all bit
            // 0x800. For example, a price change alone sets 0x1, so this block and the
            // fuelPriceTextInput write run while the other blocks skip.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read vm.fuelPrice
                    vmFuelPrice = null;
                    if ((vm) != (null)) {
                        vmFuelPrice = vm.getFuelPrice();
                    }
                    // Observes this LiveData under id 0, or drops the earlier observation when it
                    // is null. As a result, a replaced model's LiveData no longer drives this
                    // field.
                    updateLiveDataRegistration(0, vmFuelPrice);


                    // With no LiveData, the value stays null and is passed as null to
                    // setDoubleValue.
                    if (vmFuelPrice != null) {
                        // read vm.fuelPrice.getValue()
                        vmFuelPriceGetValue = vmFuelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read vm.dateTime
                    vmDateTime = null;
                    if ((vm) != (null)) {
                        vmDateTime = vm.getDateTime();
                    }
                    // Observes under id 1. dateTime is a read-only LiveData, so this field has no
                    // inverse listener.
                    updateLiveDataRegistration(1, vmDateTime);


                    if (vmDateTime != null) {
                        // read vm.dateTime.getValue()
                        vmDateTimeGetValue = vmDateTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read vm.fuelVolume
                    vmFuelVolume = null;
                    if ((vm) != (null)) {
                        vmFuelVolume = vm.getFuelVolume();
                    }
                    // Observes under id 2. Two-way edits of the volume field return here through
                    // the inverse listener.
                    updateLiveDataRegistration(2, vmFuelVolume);


                    if (vmFuelVolume != null) {
                        // read vm.fuelVolume.getValue()
                        vmFuelVolumeGetValue = vmFuelVolume.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read vm.mileage
                    vmMileage = null;
                    if ((vm) != (null)) {
                        vmMileage = vm.getMileage();
                    }
                    // Observes under id 3.
                    updateLiveDataRegistration(3, vmMileage);


                    if (vmMileage != null) {
                        // read vm.mileage.getValue()
                        vmMileageGetValue = vmMileage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read vm.isFullTank
                    vmIsFullTank = null;
                    if ((vm) != (null)) {
                        vmIsFullTank = vm.getIsFullTank();
                    }
                    // Observes under id 4.
                    updateLiveDataRegistration(4, vmIsFullTank);


                    // read vm.isFullTank.getValue(), null counts as false
                    vmIsFullTankGetValue = ViewDataBinding.safeUnbox(vmIsFullTank != null ? vmIsFullTank.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read vm.isSaving
                    vmIsSaving = null;
                    if ((vm) != (null)) {
                        vmIsSaving = vm.getIsSaving();
                    }
                    // Observes under id 5.
                    updateLiveDataRegistration(5, vmIsSaving);


                    // read vm.isSaving.getValue(), null counts as false
                    vmIsSavingGetValue = ViewDataBinding.safeUnbox(vmIsSaving != null ? vmIsSaving.getValue() : null);
                    if ((dirtyFlags & 0xc20L) != 0) {
                        if (vmIsSavingGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read vm.isSaving.getValue() ? View.VISIBLE : View.GONE
                    vmIsSavingViewVISIBLEViewGONE = ((vmIsSavingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    // read vm.fuelType
                    vmFuelType = null;
                    if ((vm) != (null)) {
                        vmFuelType = vm.getFuelType();
                    }
                    // Observes under id 6.
                    updateLiveDataRegistration(6, vmFuelType);


                    if (vmFuelType != null) {
                        // read vm.fuelType.getValue()
                        vmFuelTypeGetValue = vmFuelType.getValue();
                    }


                    javaLangObjectNullVmFuelTypeGetValue = (vmFuelTypeGetValue);
                // The name is read only when a fuel type is set; otherwise it stays null and the
                // autocomplete text is set from null.
                if (javaLangObjectNullVmFuelTypeGetValue != null) {
                    // read vm.fuelType.getValue().name
                    vmFuelTypeGetValueName = vmFuelTypeGetValue.getName();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    // read vm.fuelStation
                    vmFuelStation = null;
                    if ((vm) != (null)) {
                        vmFuelStation = vm.getFuelStation();
                    }
                    // Observes under id 7.
                    updateLiveDataRegistration(7, vmFuelStation);


                    if (vmFuelStation != null) {
                        // read vm.fuelStation.getValue()
                        vmFuelStationGetValue = vmFuelStation.getValue();
                    }


                    javaLangObjectNullVmFuelStationGetValue = (vmFuelStationGetValue);
                // The station name is read only when a station is set; otherwise the station text
                // is set from null.
                if (javaLangObjectNullVmFuelStationGetValue != null) {
                    // read vm.fuelStation.getValue().stationName
                    vmFuelStationGetValueStationName = vmFuelStationGetValue.getStationName();
                }
            }
            // Mask 0xd00 combines the mileageUnit bit 0x100 with the model and all bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read vm.mileageUnit
                    vmMileageUnit = null;
                    if ((vm) != (null)) {
                        vmMileageUnit = vm.getMileageUnit();
                    }
                    // Observes under id 8.
                    updateLiveDataRegistration(8, vmMileageUnit);


                    if (vmMileageUnit != null) {
                        // read vm.mileageUnit.getValue()
                        vmMileageUnitGetValue = vmMileageUnit.getValue();
                    }


                    javaLangObjectNullVmMileageUnitGetValue = (vmMileageUnitGetValue);
                // The unit's toString result becomes the suffix text. With no unit, the suffix is
                // set to null.
                if (javaLangObjectNullVmMileageUnitGetValue != null) {
                    // read vm.mileageUnit.getValue().toString()
                    stringValueOfJavaLangObjectNullVmMileageUnitGetValue = vmMileageUnitGetValue.toString();
                }
            }
            // Mask 0xe00 combines the usage bit 0x200 with the model and all bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read vm.usage
                    vmUsage = null;
                    if ((vm) != (null)) {
                        vmUsage = vm.getUsage();
                    }
                    // Observes under id 9.
                    updateLiveDataRegistration(9, vmUsage);


                    if (vmUsage != null) {
                        // read vm.usage.getValue()
                        vmUsageGetValue = vmUsage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0) {

            // Runs on a fuel type change, a model swap or a full rebind, and shows the type's name
            // in the dropdown field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoCompleteFuelType, vmFuelTypeGetValueName);
        }
        // Only a full invalidation installs the click and change listeners. The constructor's
        // invalidateAll makes this happen on the first pass, and setVm alone does not repeat it.
        if ((dirtyFlags & 0x800L) != 0) {

            this.companyGroupButton.setOnClickListener(mCallback1);
            // Only the last argument is set, so the watcher reports each text change to the
            // inverse listener and does nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fuelVolumeTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fuelVolumeTextInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mileageTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mileageTextInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fuelPriceTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fuelPriceTextInputAttrChanged);
            // No extra checked-change handler is given; only the inverse listener hears toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fullTankSwitch, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, fullTankSwitchCheckedAttrChanged);
            this.ownGroupButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehicleHoursTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehicleHoursTextInputAttrChanged);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The same date value drives both the shown text and the layout's validator.
            fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.setDateValue(this.dateEditText, vmDateTimeGetValue);
            // The validator receives the raw value, null included.
            fi.raltetec.mobiilikiho.ui.utils.binding.TextInputLayoutBindingAdapters.setObjectValidator(this.dateInputLayout, (vmDateTimeGetValue));
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelStationText, vmFuelStationGetValueStationName);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The volume value feeds both the edit text and, on the next line, its layout's
            // validator.
            fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.setDoubleValue(this.fuelVolumeTextInput, vmFuelVolumeGetValue);
            fi.raltetec.mobiilikiho.ui.utils.binding.TextInputLayoutBindingAdapters.setObjectValidator(this.fuelVolumeInputLayout, (vmFuelVolumeGetValue));
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mileageUnitInputLayout.setSuffixText(stringValueOfJavaLangObjectNullVmMileageUnitGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.setDoubleValue(this.mileageTextInput, vmMileageGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Applies the VISIBLE or GONE value computed in the isSaving block.
            this.savingFrame.setVisibility(vmIsSavingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.setDoubleValue(this.fuelPriceTextInput, vmFuelPriceGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The checked state comes from the unboxed value, so it is false when the model or
            // value is missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fullTankSwitch, vmIsFullTankGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Writes vm.usage into the vehicle hours field.
            fi.raltetec.mobiilikiho.ui.utils.binding.BindingAdapters.setDoubleValue(this.vehicleHoursTextInput, vmUsageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.setIsOwnFueling(true)
        boolean vmSetIsOwnFueling1 = false;
        // vm
        fi.raltetec.mobiilikiho.ui.viewmodels.RefuelViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm.setIsOwnFueling(false)
        boolean vmSetIsOwnFueling = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The sourceId comes from the OnClickListener wrapper that the callback was built with: 2
        // from companyGroupButton and 1 from ownGroupButton. Any other id does nothing.
        switch(sourceId) {
            // The company button turns own fueling off. With no model set, the click is ignored.
            case 2: {
                // vm.setIsOwnFueling(false)
                vmSetIsOwnFueling = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setIsOwnFueling(vmSetIsOwnFueling);
                }
                break;
            }
            // The own button turns own fueling on. With no model set, the click is ignored.
            case 1: {
                // vm.setIsOwnFueling(true)
                vmSetIsOwnFueling1 = true;
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.setIsOwnFueling(vmSetIsOwnFueling1);
                }
                break;
            }
        }
    }
}

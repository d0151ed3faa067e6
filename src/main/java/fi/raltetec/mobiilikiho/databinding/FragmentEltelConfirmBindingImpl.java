/*
 * Binds an EltelWorkTimeViewModel to the confirm screen and sends edits of the details field back
 * into it. Three of the model's LiveData values feed the views: details fills editTextDetails,
 * vehicle is passed to the included vehicle row, and customerCostCentre's work order number fills
 * textViewCustomerCostCentreCode. Setting the model or a change in an observed LiveData sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the affected values, re-registers LiveData observers in slots 0, 1 and 3,
 * and pushes the results to the views before running the included row's bindings.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import fi.raltetec.mobiilikiho.R;

public class FragmentEltelConfirmBindingImpl extends FragmentEltelConfirmBinding  {

    /**
     * Describes one include: the view at bindings index 1 holds the recyclerview_vehicle_row
     * layout, whose binding is stored at index 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to bindings slots 5–16; slots 0–3 are left out of this map and are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array, so indexes run from 0 to 16, and the same count is
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"recyclerview_vehicle_row"},
            new int[] {4},
            new int[] {R.layout.recyclerview_vehicle_row});
        // Indexes here must match the casts in the private constructor, for example buttonConfirm
        // at 16 becomes the Button argument bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutActions, 5);
        sViewsWithIds.put(R.id.f_service_toggle, 6);
        sViewsWithIds.put(R.id.layoutLine, 7);
        sViewsWithIds.put(R.id.layoutOther, 8);
        sViewsWithIds.put(R.id.tvVehicleTitle, 9);
        sViewsWithIds.put(R.id.imageButtonEditVehicle, 10);
        sViewsWithIds.put(R.id.layoutWorkOrTaskNumber, 11);
        sViewsWithIds.put(R.id.textViewCustomerCostCentreTitle, 12);
        sViewsWithIds.put(R.id.imageButtonEditWorkOrderNumber, 13);
        sViewsWithIds.put(R.id.layoutDetails, 14);
        sViewsWithIds.put(R.id.textViewDetailsTitle, 15);
        sViewsWithIds.put(R.id.buttonConfirm, 16);
    }
    // Inverse Binding Event Handlers

    private InverseBindingListener editTextDetailsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activityViewModel.details.value
            //         is activityViewModel.details.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextDetails);
            // localize variables for thread safety
            // activityViewModel != null
            boolean activityViewModelJavaLangObjectNull = false;
            // activityViewModel.details != null
            boolean activityViewModelDetailsJavaLangObjectNull = false;
            // activityViewModel
            fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkTimeViewModel activityViewModel = mActivityViewModel;
            // activityViewModel.details
            androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelDetails = null;

            // Reading mActivityViewModel into a local once means a model swapped mid-call cannot
            // be seen half-way; if the model or its details LiveData is null, the edit is simply
            // dropped rather than throwing.
            activityViewModelJavaLangObjectNull = (activityViewModel) != (null);
            if (activityViewModelJavaLangObjectNull) {


                activityViewModelDetails = activityViewModel.getDetails();

                activityViewModelDetailsJavaLangObjectNull = (activityViewModelDetails) != (null);
                if (activityViewModelDetailsJavaLangObjectNull) {




                    // This setValue notifies the details observer, which sets flag 0x1 and rebinds
                    // the same text into the EditText; the library's
                    // TextViewBindingAdapter.setText compares against the current text, so the
                    // echo does not loop.
                    activityViewModelDetails.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Structure for variable mutations
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 17-slot array using sIncludes and sViewsWithIds,
     * then hands that array to the private constructor.
     */
    public FragmentEltelConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable slots: 0 details, 1 vehicle, 2 includeRowItem, 3
     * customerCostCentre, matching the cases in onFieldChange.
     */
    private FragmentEltelConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (fi.raltetec.mobiilikiho.databinding.RecyclerviewVehicleRowBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags on these views were only needed for mapBindings to locate them;
        // clearing them leaves the views' tags free once found.
        this.editTextDetails.setTag(null);
        // Makes this binding the container of the included row, so the row's rebind requests go
        // through this binding.
        setContainedBinding(this.includeRowItem);
        this.layoutConfirmDetails.setTag(null);
        this.layoutVehicle.setTag(null);
        this.textViewCustomerCostCentreCode.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Starts with every flag set so the first executeBindings pass fills every view and
        // installs the text watcher.
        invalidateAll();
    }

    /**
     * 0x20 is flag 5, which appears in every mask executeBindings checks (0x31, 0x32, 0x38 and
     * 0x20), so it forces all branches, including the one-time text watcher install; the included
     * row is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeRowItem.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own dirty bit is set or the included row still has work; the own check is
     * done under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRowItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2, the same id announced by setActivityViewModel, is accepted; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivityViewModel((fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 is in masks 0x31, 0x32 and 0x38, so a new model re-reads and re-registers all
     * three LiveData values; it is not in 0x20, so the text watcher is not installed again.
     */
    @Override
    public void setActivityViewModel(@Nullable fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkTimeViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The included row gets the same owner, since the LiveData observers in both bindings are tied
     * to it.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRowItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a LiveData was registered under (0, 1, 3) or the contained row (2);
     * an unknown slot returns false, which means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelVehicle((androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle>) object, fieldId);
            case 2 :
                return onChangeIncludeRowItem((fi.raltetec.mobiilikiho.databinding.RecyclerviewVehicleRowBinding) object, fieldId);
            case 3 :
                return onChangeActivityViewModelCustomerCostCentre((androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; only that marks the details flag 0x1, any other
     * fieldId returns false.
     */
    private boolean onChangeActivityViewModelDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for details, but sets flag 0x2, which makes the next pass re-read the vehicle
     * and pass it to the row.
     */
    private boolean onChangeActivityViewModelVehicle(androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle> ActivityViewModelVehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 is in none of executeBindings' masks, so it only marks the binding as pending; the
     * row itself is refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeIncludeRowItem(fi.raltetec.mobiilikiho.databinding.RecyclerviewVehicleRowBinding IncludeRowItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 0x8, which re-reads the customer cost centre and its work order number on the next
     * pass.
     */
    private boolean onChangeActivityViewModelCustomerCostCentre(androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre> ActivityViewModelCustomerCostCentre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Changes that arrive after the snapshot set fresh bits for the next pass. For example, a lone
     * details change (0x1) passes 0x1 & 0x31 but fails 0x32, 0x38 and 0x20, so only the EditText
     * is set.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // are kept for the next one instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsLiveDataValue = null;
        fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre customerCostCentreLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre> activityViewModelCustomerCostCentre = null;
        androidx.lifecycle.MutableLiveData<fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle> activityViewModelVehicle = null;
        java.lang.String customerCostCentreWorkOrderNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelDetails = null;
        fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle vehicleValue = null;
        // The model is read once, so every value in this pass comes from the same instance.
        fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkTimeViewModel activityViewModel = mActivityViewModel;

        // Entered for a details change (0x1), a new model (0x10) or a full invalidate (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
            // read activityViewModel.details.value
            if ((dirtyFlags & 0x31L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.details
                        activityViewModelDetails = activityViewModel.getDetails();
                    }
                // Runs even when the model is null: a null LiveData drops the old observer in slot
                // 0, and a new one replaces it, so a previous model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, activityViewModelDetails);


                // An unset LiveData or a missing model leaves the text null, which clears the
                // field.
                if (activityViewModelDetails != null) {
                    // read activityViewModel.details.value
                    detailsLiveDataValue = activityViewModelDetails.getValue();
                }
            }
        }
        // Entered for a vehicle change (0x2), a new model or a full invalidate.
        if ((dirtyFlags & 0x32L) != 0) {
            // read activityViewModel.vehicle.value
            if ((dirtyFlags & 0x32L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.vehicle
                        activityViewModelVehicle = activityViewModel.getVehicle();
                    }
                // Observer for the vehicle LiveData lives in slot 1, matching case 1 of
                // onFieldChange.
                updateLiveDataRegistration(1, activityViewModelVehicle);


                if (activityViewModelVehicle != null) {
                    // read activityViewModel.vehicle.value
                    vehicleValue = activityViewModelVehicle.getValue();
                }
            }
        }
        // Entered for a cost centre change (0x8), a new model or a full invalidate.
        if ((dirtyFlags & 0x38L) != 0) {
            // read activityViewModel.customerCostCentre.value
            if ((dirtyFlags & 0x38L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.customerCostCentre
                        activityViewModelCustomerCostCentre = activityViewModel.getCustomerCostCentre();
                    }
                // Observer for the customer cost centre LiveData lives in slot 3, matching case 3
                // of onFieldChange.
                updateLiveDataRegistration(3, activityViewModelCustomerCostCentre);


                if (activityViewModelCustomerCostCentre != null) {
                    // read activityViewModel.customerCostCentre.value
                    customerCostCentreLiveDataValue = activityViewModelCustomerCostCentre.getValue();
                }


                // With no cost centre value the work order number stays null and the code view is
                // set to null text.
                if (customerCostCentreLiveDataValue != null) {
                    // read activityViewModel.customerCostCentre.value.workOrderNumber
                    customerCostCentreWorkOrderNumber = customerCostCentreLiveDataValue.getWorkOrderNumber();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDetails, detailsLiveDataValue);
        }
        // Only 0x20 reaches here, which is set by invalidateAll, so the inverse listener is
        // installed on the first pass and after later full invalidations, not on every model
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDetailsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The row binding receives the vehicle, or null, and renders it in its own
            // executeBindings.
            this.includeRowItem.setVehicle(vehicleValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerCostCentreCode, customerCostCentreWorkOrderNumber);
        }
        // Runs after this binding's own updates so the included row sees the vehicle just set.
        executeBindingsOn(includeRowItem);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): activityViewModel.details
        flag 1 (0x2L): activityViewModel.vehicle
        flag 2 (0x4L): includeRowItem
        flag 3 (0x8L): activityViewModel.customerCostCentre
        flag 4 (0x10L): activityViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

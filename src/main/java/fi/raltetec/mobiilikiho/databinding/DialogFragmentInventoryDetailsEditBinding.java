/*
 * Gives typed access to the views of the dialog_fragment_inventory_details_edit layout and carries
 * one data-binding variable, a Vehicle, that the layout can read. The view fields span text inputs
 * with TextInputLayout wrappers, radio buttons and a RadioGroup, several MaterialButtons, many
 * LinearLayouts and TextViews, a fragment container, a RecyclerView, a progress bar, a scroll view
 * and a toolbar. All static factories reduce to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The shorter overloads fill in DataBindingUtil's
 * default component. The vehicle goes in through the abstract setVehicle, implemented by the
 * instance the factories return, and getVehicle reads it back from mVehicle.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;

public abstract class DialogFragmentInventoryDetailsEditBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton active;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final TextInputEditText condition;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView departmentsNoContent;

  @NonNull
  public final TextInputEditText deploymentTime;

  /**
   * Hosts a fragment; what it shows is added through a FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView fcvFilesList;

  @NonNull
  public final TextView filesNoContent;

  @NonNull
  public final RadioButton inactive;

  @NonNull
  public final TextInputEditText information;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAdditionalInfo;

  @NonNull
  public final LinearLayout llDepartments;

  @NonNull
  public final LinearLayout llDepartmentsContent;

  @NonNull
  public final LinearLayout llExtraInfo;

  @NonNull
  public final LinearLayout llFiles;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNewFilesContent;

  @NonNull
  public final LinearLayout llNfc;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final LinearLayout llServicesContent;

  @NonNull
  public final LinearLayout llTeams;

  @NonNull
  public final LinearLayout llTeamsContent;

  @NonNull
  public final LinearLayout llTracker;

  @NonNull
  public final TextInputEditText make;

  @NonNull
  public final MaterialButton mbtnAddDepartments;

  @NonNull
  public final MaterialButton mbtnAddFile;

  @NonNull
  public final MaterialButton mbtnAddNfcTag;

  @NonNull
  public final MaterialButton mbtnAddService;

  @NonNull
  public final MaterialButton mbtnAddTeams;

  @NonNull
  public final MaterialButton mbtnSaveAsset;

  @NonNull
  public final TextInputEditText mileage;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked; getCheckedRadioButtonId
   * returns -1 while none is, so a caller reading the selection must handle that case.
   */
  @NonNull
  public final RadioGroup mileageUnit;

  @NonNull
  public final TextInputEditText model;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText nextInspectionTime;

  @NonNull
  public final TextView nfcNoContent;

  /**
   * A NestedScrollView accepts only one direct child, so everything it scrolls sits under that
   * single child.
   */
  @NonNull
  public final NestedScrollView nsvAssetEdit;

  @NonNull
  public final TextInputEditText office;

  @NonNull
  public final TextInputEditText owner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText purchaseMileage;

  @NonNull
  public final TextInputEditText purchaseTime;

  @NonNull
  public final TextInputEditText purchaseUsage;

  @NonNull
  public final TextInputEditText register;

  /**
   * A RecyclerView lays out no items until it has both an adapter and a layout manager; this class
   * sets neither, so the owning code must.
   */
  @NonNull
  public final RecyclerView rvTagRecords;

  @NonNull
  public final TextInputEditText serial;

  @NonNull
  public final TextView servicesNoContent;

  @NonNull
  public final TextView teamsNoContent;

  /**
   * The TextInputLayout fields are outer containers around text inputs; hint, error and end-icon
   * display are configured on them rather than on the inner edit text.
   */
  @NonNull
  public final TextInputLayout tilDefaultTeam;

  @NonNull
  public final TextInputLayout tilDeploymentTime;

  @NonNull
  public final TextInputLayout tilFuelType;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNextInspectionTime;

  @NonNull
  public final TextInputLayout tilOffice;

  @NonNull
  public final TextInputLayout tilOwner;

  @NonNull
  public final TextInputLayout tilPurchaseTime;

  @NonNull
  public final TextInputLayout tilTracker;

  @NonNull
  public final TextInputLayout tilVehicleType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText tracker;

  /**
   * RadioButtons exclude each other only when they share a RadioGroup parent; checking one of
   * these fields does not by itself clear another unless that is so.
   */
  @NonNull
  public final RadioButton unitKm;

  @NonNull
  public final RadioButton unitMi;

  @NonNull
  public final TextInputEditText usage;

  @NonNull
  public final RadioButton userLoginActive;

  @NonNull
  public final RadioButton userLoginInactive;

  @NonNull
  public final TextView userLoginTitle;

  @NonNull
  public final TextInputEditText vehicleDefaultTeam;

  @NonNull
  public final TextInputEditText vehicleFuelType;

  @NonNull
  public final TextInputEditText vehicleType;

  @NonNull
  public final TextInputEditText year;

  @Bindable
  protected Vehicle mVehicle;

  /**
   * Takes the 72 views in the same alphabetical-by-name order as the fields, after the three base
   * arguments. Because the arguments are positional and many share a type, swapping two
   * TextInputEditText arguments still compiles but binds each field to the wrong view.
   */
  protected DialogFragmentInventoryDetailsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton active, TextView activeTitle,
      TextInputEditText condition, ConstraintLayout constraintLayout,
      TextView departmentsNoContent, TextInputEditText deploymentTime,
      FragmentContainerView fcvFilesList, TextView filesNoContent, RadioButton inactive,
      TextInputEditText information, LinearLayout linearLayout, LinearLayout llAdditionalInfo,
      LinearLayout llDepartments, LinearLayout llDepartmentsContent, LinearLayout llExtraInfo,
      LinearLayout llFiles, LinearLayout llInfo, LinearLayout llNewFilesContent,
      LinearLayout llNfc, LinearLayout llRoot, LinearLayout llServices,
      LinearLayout llServicesContent, LinearLayout llTeams, LinearLayout llTeamsContent,
      LinearLayout llTracker, TextInputEditText make, MaterialButton mbtnAddDepartments,
      MaterialButton mbtnAddFile, MaterialButton mbtnAddNfcTag, MaterialButton mbtnAddService,
      MaterialButton mbtnAddTeams, MaterialButton mbtnSaveAsset, TextInputEditText mileage,
      RadioGroup mileageUnit, TextInputEditText model, TextInputEditText name,
      TextInputEditText nextInspectionTime, TextView nfcNoContent, NestedScrollView nsvAssetEdit,
      TextInputEditText office, TextInputEditText owner, ProgressBar progressBar,
      TextInputEditText purchaseMileage, TextInputEditText purchaseTime,
      TextInputEditText purchaseUsage, TextInputEditText register, RecyclerView rvTagRecords,
      TextInputEditText serial, TextView servicesNoContent, TextView teamsNoContent,
      TextInputLayout tilDefaultTeam, TextInputLayout tilDeploymentTime,
      TextInputLayout tilFuelType, TextInputLayout tilName, TextInputLayout tilNextInspectionTime,
      TextInputLayout tilOffice, TextInputLayout tilOwner, TextInputLayout tilPurchaseTime,
      TextInputLayout tilTracker, TextInputLayout tilVehicleType, Toolbar toolbar,
      TextInputEditText tracker, RadioButton unitKm, RadioButton unitMi, TextInputEditText usage,
      RadioButton userLoginActive, RadioButton userLoginInactive, TextView userLoginTitle,
      TextInputEditText vehicleDefaultTeam, TextInputEditText vehicleFuelType,
      TextInputEditText vehicleType, TextInputEditText year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.activeTitle = activeTitle;
    this.condition = condition;
    this.constraintLayout = constraintLayout;
    this.departmentsNoContent = departmentsNoContent;
    this.deploymentTime = deploymentTime;
    this.fcvFilesList = fcvFilesList;
    this.filesNoContent = filesNoContent;
    this.inactive = inactive;
    this.information = information;
    this.linearLayout = linearLayout;
    this.llAdditionalInfo = llAdditionalInfo;
    this.llDepartments = llDepartments;
    this.llDepartmentsContent = llDepartmentsContent;
    this.llExtraInfo = llExtraInfo;
    this.llFiles = llFiles;
    this.llInfo = llInfo;
    this.llNewFilesContent = llNewFilesContent;
    this.llNfc = llNfc;
    this.llRoot = llRoot;
    this.llServices = llServices;
    this.llServicesContent = llServicesContent;
    this.llTeams = llTeams;
    this.llTeamsContent = llTeamsContent;
    this.llTracker = llTracker;
    this.make = make;
    this.mbtnAddDepartments = mbtnAddDepartments;
    this.mbtnAddFile = mbtnAddFile;
    this.mbtnAddNfcTag = mbtnAddNfcTag;
    this.mbtnAddService = mbtnAddService;
    this.mbtnAddTeams = mbtnAddTeams;
    this.mbtnSaveAsset = mbtnSaveAsset;
    this.mileage = mileage;
    this.mileageUnit = mileageUnit;
    this.model = model;
    this.name = name;
    this.nextInspectionTime = nextInspectionTime;
    this.nfcNoContent = nfcNoContent;
    this.nsvAssetEdit = nsvAssetEdit;
    this.office = office;
    this.owner = owner;
    this.progressBar = progressBar;
    this.purchaseMileage = purchaseMileage;
    this.purchaseTime = purchaseTime;
    this.purchaseUsage = purchaseUsage;
    this.register = register;
    this.rvTagRecords = rvTagRecords;
    this.serial = serial;
    this.servicesNoContent = servicesNoContent;
    this.teamsNoContent = teamsNoContent;
    this.tilDefaultTeam = tilDefaultTeam;
    this.tilDeploymentTime = tilDeploymentTime;
    this.tilFuelType = tilFuelType;
    this.tilName = tilName;
    this.tilNextInspectionTime = tilNextInspectionTime;
    this.tilOffice = tilOffice;
    this.tilOwner = tilOwner;
    this.tilPurchaseTime = tilPurchaseTime;
    this.tilTracker = tilTracker;
    this.tilVehicleType = tilVehicleType;
    this.toolbar = toolbar;
    this.tracker = tracker;
    this.unitKm = unitKm;
    this.unitMi = unitMi;
    this.usage = usage;
    this.userLoginActive = userLoginActive;
    this.userLoginInactive = userLoginInactive;
    this.userLoginTitle = userLoginTitle;
    this.vehicleDefaultTeam = vehicleDefaultTeam;
    this.vehicleFuelType = vehicleFuelType;
    this.vehicleType = vehicleType;
    this.year = year;
  }

  public abstract void setVehicle(@Nullable Vehicle vehicle);

  /**
   * Reads mVehicle directly and returns null until that field has been assigned.
   */
  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static DialogFragmentInventoryDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentInventoryDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must be non-null; with
    // false, root is used only for layout parameters and may be null.
    return ViewDataBinding.<DialogFragmentInventoryDetailsEditBinding>inflateInternal(inflater, R.layout.dialog_fragment_inventory_details_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentInventoryDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentInventoryDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<DialogFragmentInventoryDetailsEditBinding>inflateInternal(inflater, R.layout.dialog_fragment_inventory_details_edit, null, false, component);
  }

  public static DialogFragmentInventoryDetailsEditBinding bind(@NonNull View view) {
    // Binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentInventoryDetailsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for a view already inflated from this layout down to this
    // type.
    return (DialogFragmentInventoryDetailsEditBinding)bind(component, view, R.layout.dialog_fragment_inventory_details_edit);
  }
}

/*
 * Gives typed access to the views of the dialog_fragment_inventory_edit_worked_service layout and
 * to the view model that the layout binds to. The static inflate and bind factories build or
 * attach that layout through ViewDataBinding and return it as this abstract type. A subclass must
 * supply setVm, and callers reach the widgets through the final fields instead of looking them up
 * by id. The view model lives in mVm: setVm in the subclass writes it and getVm reads it back.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditWorkedServiceViewModel;

/**
 * Every widget field is final and set once in the constructor, so a binding instance stays tied to
 * the single view tree it was built from. To bind another tree, create a new binding.
 */
public abstract class DialogFragmentInventoryEditWorkedServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddFile;

  @NonNull
  public final MaterialCheckBox cbAddTask;

  @NonNull
  public final MaterialCheckBox cbUpdateMileageToVehicle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText dateTime;

  @NonNull
  public final FragmentContainerView fcvFilesList;

  @NonNull
  public final TextView filesNoContent;

  @NonNull
  public final RadioButton inspection;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llServiceSpecifications;

  @NonNull
  public final LinearLayout llServiceType;

  @NonNull
  public final MaterialButton mbtnSaveWorkedService;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText selectService;

  @NonNull
  public final RadioButton service;

  @NonNull
  public final TextInputEditText serviceDescription;

  @NonNull
  public final LinearLayout serviceFields;

  @NonNull
  public final TextInputEditText serviceName;

  @NonNull
  public final TextInputLayout serviceProgramSelection;

  @NonNull
  public final RadioButton statusDone;

  @NonNull
  public final RadioButton statusInProgress;

  @NonNull
  public final RadioButton statusOpen;

  @NonNull
  public final LinearLayout stepsContent;

  @NonNull
  public final ScrollView svWorkedService;

  @NonNull
  public final TextInputEditText tietMileage;

  @NonNull
  public final TextInputEditText tietUsage;

  @NonNull
  public final TextInputLayout tilMileage;

  @NonNull
  public final TextInputLayout tilServiceDescription;

  @NonNull
  public final TextInputLayout tilServiceName;

  @NonNull
  public final TextInputLayout tilUsage;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a View. Its own
   * fields and variables are reached through it.
   */
  @NonNull
  public final InventoryTitleFieldLargeBinding title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvWorkedServiceTask;

  @NonNull
  public final TextView typeTitle;

  @Bindable
  protected InventoryEditWorkedServiceViewModel mVm;

  /**
   * The subclass passes views it has already resolved, in exactly this parameter order, so adding
   * or reordering a view means changing both sides together. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected DialogFragmentInventoryEditWorkedServiceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton btnAddFile,
      MaterialCheckBox cbAddTask, MaterialCheckBox cbUpdateMileageToVehicle,
      ConstraintLayout constraintLayout, TextInputEditText dateTime,
      FragmentContainerView fcvFilesList, TextView filesNoContent, RadioButton inspection,
      LinearLayout linearLayout, LinearLayout llRoot, LinearLayout llServiceSpecifications,
      LinearLayout llServiceType, MaterialButton mbtnSaveWorkedService, ProgressBar progressBar,
      TextInputEditText selectService, RadioButton service, TextInputEditText serviceDescription,
      LinearLayout serviceFields, TextInputEditText serviceName,
      TextInputLayout serviceProgramSelection, RadioButton statusDone,
      RadioButton statusInProgress, RadioButton statusOpen, LinearLayout stepsContent,
      ScrollView svWorkedService, TextInputEditText tietMileage, TextInputEditText tietUsage,
      TextInputLayout tilMileage, TextInputLayout tilServiceDescription,
      TextInputLayout tilServiceName, TextInputLayout tilUsage,
      InventoryTitleFieldLargeBinding title, MaterialToolbar toolbar,
      MaterialTextView tvWorkedServiceTask, TextView typeTitle) {
    // Java requires the superclass constructor to run first. It records the root view and the
    // field count before any widget reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFile = btnAddFile;
    this.cbAddTask = cbAddTask;
    this.cbUpdateMileageToVehicle = cbUpdateMileageToVehicle;
    this.constraintLayout = constraintLayout;
    this.dateTime = dateTime;
    this.fcvFilesList = fcvFilesList;
    this.filesNoContent = filesNoContent;
    this.inspection = inspection;
    this.linearLayout = linearLayout;
    this.llRoot = llRoot;
    this.llServiceSpecifications = llServiceSpecifications;
    this.llServiceType = llServiceType;
    this.mbtnSaveWorkedService = mbtnSaveWorkedService;
    this.progressBar = progressBar;
    this.selectService = selectService;
    this.service = service;
    this.serviceDescription = serviceDescription;
    this.serviceFields = serviceFields;
    this.serviceName = serviceName;
    this.serviceProgramSelection = serviceProgramSelection;
    this.statusDone = statusDone;
    this.statusInProgress = statusInProgress;
    this.statusOpen = statusOpen;
    this.stepsContent = stepsContent;
    this.svWorkedService = svWorkedService;
    this.tietMileage = tietMileage;
    this.tietUsage = tietUsage;
    this.tilMileage = tilMileage;
    this.tilServiceDescription = tilServiceDescription;
    this.tilServiceName = tilServiceName;
    this.tilUsage = tilUsage;
    this.title = title;
    this.toolbar = toolbar;
    this.tvWorkedServiceTask = tvWorkedServiceTask;
    this.typeTitle = typeTitle;
  }

  /**
   * Left abstract so the concrete binding decides what a new view model triggers, for example
   * marking bindings dirty.
   */
  public abstract void setVm(@Nullable InventoryEditWorkedServiceViewModel vm);

  @Nullable
  public InventoryEditWorkedServiceViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, so most callers never pass one. For
   * example, inflate(inflater, parent, false) returns a binding whose root is not yet attached to
   * parent.
   */
  @NonNull
  public static DialogFragmentInventoryEditWorkedServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInventoryEditWorkedServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it. The type
    // argument lets the result be returned without a cast, and attachToRoot true adds the new view
    // to root.
    return ViewDataBinding.<DialogFragmentInventoryEditWorkedServiceBinding>inflateInternal(inflater, R.layout.dialog_fragment_inventory_edit_worked_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentInventoryEditWorkedServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, layout parameters from the root element are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInventoryEditWorkedServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot mean the view comes back detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<DialogFragmentInventoryEditWorkedServiceBinding>inflateInternal(inflater, R.layout.dialog_fragment_inventory_edit_worked_service, null, false, component);
  }

  /**
   * For a view that is already inflated, such as a fragment's view, instead of inflating a new
   * one.
   */
  public static DialogFragmentInventoryEditWorkedServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentInventoryEditWorkedServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is told the layout id so it can map the given view's tree to this binding. The view is
    // expected to come from this layout.
    return (DialogFragmentInventoryEditWorkedServiceBinding)bind(component, view, R.layout.dialog_fragment_inventory_edit_worked_service);
  }
}

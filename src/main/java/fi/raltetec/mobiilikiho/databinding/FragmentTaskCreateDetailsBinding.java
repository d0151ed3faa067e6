/*
 * Holds typed references to every input, switch and button of the task-details form, found once in
 * an inflated view tree. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing root to bind. Both paths end in bind, which looks up each view by id and fails
 * at once with the id's resource name if one is absent. The object keeps no state beyond these
 * views, so reading a field costs no lookup.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoDateTimeInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput;

/**
 * View binding for fragment_task_create_details, the details page of task creation.
 */
public final class FragmentTaskCreateDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the given root to
   * this type, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are declared in the ascending order of their ids' names, which is also the
   * order bind checks them in. When several views are missing, the first in that order is the one
   * reported.
   */
  @NonNull
  public final KihoDateTimeInput kdtiTaskEstimatedEndTime;

  @NonNull
  public final KihoDateTimeInput kdtiTaskEstimatedStartTime;

  @NonNull
  public final KihoDateTimeInput kdtiTaskShowToPerformersTime;

  @NonNull
  public final KihoSelectInput kiTaskAccountingDimensionSelect;

  @NonNull
  public final KihoSelectInput kiTaskCustomerSelect;

  @NonNull
  public final KihoInput kiTaskDescription;

  @NonNull
  public final KihoInput kiTaskDriveCode;

  @NonNull
  public final KihoInput kiTaskLongDescription;

  @NonNull
  public final KihoInput kiTaskOrderNumber;

  @NonNull
  public final KihoInput kiTaskOrdererEmail;

  @NonNull
  public final KihoInput kiTaskOrdererName;

  @NonNull
  public final KihoInput kiTaskOrdererPhoneNumber;

  @NonNull
  public final MaterialButton mbtnSaveTask;

  @NonNull
  public final SwitchMaterial smTaskToBeInvoiced;

  /**
   * Private so that instances come only from bind, which has checked every view for null before
   * calling here.
   */
  private FragmentTaskCreateDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull KihoDateTimeInput kdtiTaskEstimatedEndTime, @NonNull KihoDateTimeInput kdtiTaskEstimatedStartTime, @NonNull KihoDateTimeInput kdtiTaskShowToPerformersTime, @NonNull KihoSelectInput kiTaskAccountingDimensionSelect, @NonNull KihoSelectInput kiTaskCustomerSelect, @NonNull KihoInput kiTaskDescription, @NonNull KihoInput kiTaskDriveCode, @NonNull KihoInput kiTaskLongDescription, @NonNull KihoInput kiTaskOrderNumber, @NonNull KihoInput kiTaskOrdererEmail, @NonNull KihoInput kiTaskOrdererName, @NonNull KihoInput kiTaskOrdererPhoneNumber, @NonNull MaterialButton mbtnSaveTask, @NonNull SwitchMaterial smTaskToBeInvoiced) {
    this.rootView = rootView;
    this.kdtiTaskEstimatedEndTime = kdtiTaskEstimatedEndTime;
    this.kdtiTaskEstimatedStartTime = kdtiTaskEstimatedStartTime;
    this.kdtiTaskShowToPerformersTime = kdtiTaskShowToPerformersTime;
    this.kiTaskAccountingDimensionSelect = kiTaskAccountingDimensionSelect;
    this.kiTaskCustomerSelect = kiTaskCustomerSelect;
    this.kiTaskDescription = kiTaskDescription;
    this.kiTaskDriveCode = kiTaskDriveCode;
    this.kiTaskLongDescription = kiTaskLongDescription;
    this.kiTaskOrderNumber = kiTaskOrderNumber;
    this.kiTaskOrdererEmail = kiTaskOrdererEmail;
    this.kiTaskOrdererName = kiTaskOrdererName;
    this.kiTaskOrdererPhoneNumber = kiTaskOrdererPhoneNumber;
    this.mbtnSaveTask = mbtnSaveTask;
    this.smTaskToBeInvoiced = smTaskToBeInvoiced;
  }

  /**
   * Satisfies ViewBinding, so code that knows only that interface can still reach the root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static FragmentTaskCreateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the view is added to it directly.
   */
  @NonNull
  public static FragmentTaskCreateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params, while
    // the returned view stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_task_create_details, parent, false);
    if (attachToParent) {
      // Added here instead of by the inflater so that bind still receives the layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view when the tree lacks any expected id.
   */
  @NonNull
  public static FragmentTaskCreateDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A labeled block: any failed lookup breaks out past the return and falls through to the throw
    // below.
    missingId: {
      id = R.id.kdti_task_estimated_end_time;
      // findChildViewById searches the views under rootView, not rootView itself.
      KihoDateTimeInput kdtiTaskEstimatedEndTime = ViewBindings.findChildViewById(rootView, id);
      if (kdtiTaskEstimatedEndTime == null) {
        break missingId;
      }

      id = R.id.kdti_task_estimated_start_time;
      KihoDateTimeInput kdtiTaskEstimatedStartTime = ViewBindings.findChildViewById(rootView, id);
      if (kdtiTaskEstimatedStartTime == null) {
        break missingId;
      }

      id = R.id.kdti_task_show_to_performers_time;
      KihoDateTimeInput kdtiTaskShowToPerformersTime = ViewBindings.findChildViewById(rootView, id);
      if (kdtiTaskShowToPerformersTime == null) {
        break missingId;
      }

      id = R.id.ki_task_accounting_dimension_select;
      KihoSelectInput kiTaskAccountingDimensionSelect = ViewBindings.findChildViewById(rootView, id);
      if (kiTaskAccountingDimensionSelect == null) {
        break missingId;
      }

      id = R.id.ki_task_customer_select;
      KihoSelectInput kiTaskCustomerSelect = ViewBindings.findChildViewById(rootView, id);
      if (kiTaskCustomerSelect == null) {
        break missingId;
      }

      id = R.id.ki_task_description;
      KihoInput kiTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (kiTaskDescription == null) {
        break missingId;
      }

      id = R.id.ki_task_drive_code;
      KihoInput kiTaskDriveCode = ViewBindings.findChildViewById(rootView, id);
      if (kiTaskDriveCode == null) {
        break missingId;
      }

      id = R.id.ki_task_long_description;
      KihoInput kiTaskLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (kiTaskLongDescription == null) {
        break missingId;
      }

      id = R.id.ki_task_order_number;
      KihoInput kiTaskOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (kiTaskOrderNumber == null) {
        break missingId;
      }

      id = R.id.ki_task_orderer_email;
      KihoInput kiTaskOrdererEmail = ViewBindings.findChildViewById(rootView, id);
      if (kiTaskOrdererEmail == null) {
        break missingId;
      }

      id = R.id.ki_task_orderer_name;
      KihoInput kiTaskOrdererName = ViewBindings.findChildViewById(rootView, id);
      if (kiTaskOrdererName == null) {
        break missingId;
      }

      id = R.id.ki_task_orderer_phone_number;
      KihoInput kiTaskOrdererPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (kiTaskOrdererPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mbtn_save_task;
      MaterialButton mbtnSaveTask = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSaveTask == null) {
        break missingId;
      }

      id = R.id.sm_task_to_be_invoiced;
      SwitchMaterial smTaskToBeInvoiced = ViewBindings.findChildViewById(rootView, id);
      if (smTaskToBeInvoiced == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentTaskCreateDetailsBinding((ConstraintLayout) rootView, kdtiTaskEstimatedEndTime, kdtiTaskEstimatedStartTime, kdtiTaskShowToPerformersTime, kiTaskAccountingDimensionSelect, kiTaskCustomerSelect, kiTaskDescription, kiTaskDriveCode, kiTaskLongDescription, kiTaskOrderNumber, kiTaskOrdererEmail, kiTaskOrdererName, kiTaskOrdererPhoneNumber, mbtnSaveTask, smTaskToBeInvoiced);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

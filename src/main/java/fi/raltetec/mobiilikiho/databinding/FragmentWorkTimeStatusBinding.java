/*
 * Binds the views of a card-shaped work-time status layout into one object of typed, non-null
 * fields, so callers can reach its buttons and text views without repeated id lookups. The inflate
 * overloads build the view tree from the layout resource and hand its root to bind. bind looks up
 * every required child by id, stops at the first absent one and throws naming that id; otherwise
 * it passes all the found views to the private constructor. getRoot returns the CardView root,
 * which a caller attaches or returns as the fragment's view, and an instance holds only these view
 * references.
 */
package fi.raltetec.mobiilikiho.databinding;

import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

/**
 * Instances come only from bind, so each public field is set once and refers to a view that was
 * present under the root when bind ran.
 */
public final class FragmentWorkTimeStatusBinding implements androidx.viewbinding.ViewBinding
{
  /**
   * Root of the bound tree; bind casts the passed view to CardView, so a layout whose top element
   * is another type fails there with a ClassCastException after all child lookups have succeeded.
   */
  @androidx.annotation.NonNull
  private final androidx.cardview.widget.CardView rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btnWorkTimeStatusBreak;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btnWorkTimeStatusClockIn;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btnWorkTimeStatusClockOut;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWorkTimeStatusButtonContainer;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivWorkTimeStatusSyncStatus;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llWorkTimeInformation;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llWorkTimeMissingProfile;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton mbtnAddCompensations;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton mbtnAddProducts;

  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton mbtnInspectWorkTimeRows;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeLoading;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeMissingProfileMessage;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeMissingProfileTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeStatusEntryAccountingDimension;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeStatusEntryCustomer;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeStatusEntryDuration;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeStatusEntryLabel;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeStatusEntryPayType;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeStatusEntryTimestamp;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWorkTimeStatusEntryType;

  private FragmentWorkTimeStatusBinding(@androidx.annotation.NonNull
  androidx.cardview.widget.CardView rootView,
                                        @androidx.annotation.NonNull
                                        com.google.android.material.button.MaterialButton btnWorkTimeStatusBreak,
                                        @androidx.annotation.NonNull
                                        com.google.android.material.button.MaterialButton btnWorkTimeStatusClockIn,
                                        @androidx.annotation.NonNull
                                        com.google.android.material.button.MaterialButton btnWorkTimeStatusClockOut,
                                        @androidx.annotation.NonNull
                                        androidx.constraintlayout.widget.ConstraintLayout clWorkTimeStatusButtonContainer,
                                        @androidx.annotation.NonNull
                                        android.widget.ImageView ivWorkTimeStatusSyncStatus,
                                        @androidx.annotation.NonNull
                                        android.widget.LinearLayout llWorkTimeInformation,
                                        @androidx.annotation.NonNull
                                        android.widget.LinearLayout llWorkTimeMissingProfile,
                                        @androidx.annotation.NonNull
                                        com.google.android.material.button.MaterialButton mbtnAddCompensations,
                                        @androidx.annotation.NonNull
                                        com.google.android.material.button.MaterialButton mbtnAddProducts,
                                        @androidx.annotation.NonNull
                                        com.google.android.material.button.MaterialButton mbtnInspectWorkTimeRows,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeLoading,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeMissingProfileMessage,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeMissingProfileTitle,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeStatusEntryAccountingDimension,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeStatusEntryCustomer,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeStatusEntryDuration,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeStatusEntryLabel,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeStatusEntryPayType,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeStatusEntryTimestamp,
                                        @androidx.annotation.NonNull
                                        android.widget.TextView tvWorkTimeStatusEntryType) {
    // Every field is final and assigned exactly once here, so a binding never changes which view a
    // field refers to; a view swapped into the tree later is not picked up, and a fresh bind is
    // needed for that.
    this.rootView = rootView;
    this.btnWorkTimeStatusBreak = btnWorkTimeStatusBreak;
    this.btnWorkTimeStatusClockIn = btnWorkTimeStatusClockIn;
    this.btnWorkTimeStatusClockOut = btnWorkTimeStatusClockOut;
    this.clWorkTimeStatusButtonContainer = clWorkTimeStatusButtonContainer;
    this.ivWorkTimeStatusSyncStatus = ivWorkTimeStatusSyncStatus;
    this.llWorkTimeInformation = llWorkTimeInformation;
    this.llWorkTimeMissingProfile = llWorkTimeMissingProfile;
    this.mbtnAddCompensations = mbtnAddCompensations;
    this.mbtnAddProducts = mbtnAddProducts;
    this.mbtnInspectWorkTimeRows = mbtnInspectWorkTimeRows;
    this.tvWorkTimeLoading = tvWorkTimeLoading;
    this.tvWorkTimeMissingProfileMessage = tvWorkTimeMissingProfileMessage;
    this.tvWorkTimeMissingProfileTitle = tvWorkTimeMissingProfileTitle;
    this.tvWorkTimeStatusEntryAccountingDimension = tvWorkTimeStatusEntryAccountingDimension;
    this.tvWorkTimeStatusEntryCustomer = tvWorkTimeStatusEntryCustomer;
    this.tvWorkTimeStatusEntryDuration = tvWorkTimeStatusEntryDuration;
    this.tvWorkTimeStatusEntryLabel = tvWorkTimeStatusEntryLabel;
    this.tvWorkTimeStatusEntryPayType = tvWorkTimeStatusEntryPayType;
    this.tvWorkTimeStatusEntryTimestamp = tvWorkTimeStatusEntryTimestamp;
    this.tvWorkTimeStatusEntryType = tvWorkTimeStatusEntryType;
  }

  /**
   * Returns the same CardView that was passed to bind, so repeated calls give the same object.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is inflated detached, and with no parent
   * LayoutInflater does not turn the root's layout_ attributes into layout params, so the
   * container the caller later adds it to decides them.
   */
  @androidx.annotation.NonNull
  public static FragmentWorkTimeStatusBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentWorkTimeStatusBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so it returns the
    // layout's own root rather than the parent; parent only supplies layout params here, and bind
    // receives the layout root in both cases.
    android.view.View root = inflater.inflate(R.layout.fragment_work_time_status, parent, false);
    // Attaching requires a non-null parent despite the @Nullable mark; passing null with true
    // makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root whether or not it was attached above.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentWorkTimeStatusBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block, where id still holds
    // the id of the view that was not found; a full run returns from inside the block, so the code
    // after it is reached only on failure.
    missingId: {
      // Lookups run in field order and stop at the first miss; if, for example, both clock_in and
      // clock_out were absent, id would be left at clock_in's id and only that view would be
      // reported.
      id = R.id.btn_work_time_status_break;
      com.google.android.material.button.MaterialButton btnWorkTimeStatusBreak = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkTimeStatusBreak == null) {
        break missingId;
      }

      id = R.id.btn_work_time_status_clock_in;
      com.google.android.material.button.MaterialButton btnWorkTimeStatusClockIn = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkTimeStatusClockIn == null) {
        break missingId;
      }

      id = R.id.btn_work_time_status_clock_out;
      com.google.android.material.button.MaterialButton btnWorkTimeStatusClockOut = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkTimeStatusClockOut == null) {
        break missingId;
      }

      id = R.id.cl_work_time_status_button_container;
      androidx.constraintlayout.widget.ConstraintLayout clWorkTimeStatusButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clWorkTimeStatusButtonContainer == null) {
        break missingId;
      }

      id = R.id.iv_work_time_status_sync_status;
      android.widget.ImageView ivWorkTimeStatusSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkTimeStatusSyncStatus == null) {
        break missingId;
      }

      // The containers are looked up like the leaf views, so a missing container stops binding
      // even if the views inside it would be found.
      id = R.id.ll_work_time_information;
      android.widget.LinearLayout llWorkTimeInformation = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTimeInformation == null) {
        break missingId;
      }

      id = R.id.ll_work_time_missing_profile;
      android.widget.LinearLayout llWorkTimeMissingProfile = ViewBindings.findChildViewById(rootView, id);
      if (llWorkTimeMissingProfile == null) {
        break missingId;
      }

      id = R.id.mbtn_add_compensations;
      com.google.android.material.button.MaterialButton mbtnAddCompensations = ViewBindings.findChildViewById(rootView, id);
      if (mbtnAddCompensations == null) {
        break missingId;
      }

      id = R.id.mbtn_add_products;
      com.google.android.material.button.MaterialButton mbtnAddProducts = ViewBindings.findChildViewById(rootView, id);
      if (mbtnAddProducts == null) {
        break missingId;
      }

      id = R.id.mbtn_inspect_work_time_rows;
      com.google.android.material.button.MaterialButton mbtnInspectWorkTimeRows = ViewBindings.findChildViewById(rootView, id);
      if (mbtnInspectWorkTimeRows == null) {
        break missingId;
      }

      id = R.id.tv_work_time_loading;
      android.widget.TextView tvWorkTimeLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeLoading == null) {
        break missingId;
      }

      id = R.id.tv_work_time_missing_profile_message;
      android.widget.TextView tvWorkTimeMissingProfileMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeMissingProfileMessage == null) {
        break missingId;
      }

      id = R.id.tv_work_time_missing_profile_title;
      android.widget.TextView tvWorkTimeMissingProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeMissingProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_time_status_entry_accounting_dimension;
      android.widget.TextView tvWorkTimeStatusEntryAccountingDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeStatusEntryAccountingDimension == null) {
        break missingId;
      }

      id = R.id.tv_work_time_status_entry_customer;
      android.widget.TextView tvWorkTimeStatusEntryCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeStatusEntryCustomer == null) {
        break missingId;
      }

      id = R.id.tv_work_time_status_entry_duration;
      android.widget.TextView tvWorkTimeStatusEntryDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeStatusEntryDuration == null) {
        break missingId;
      }

      id = R.id.tv_work_time_status_entry_label;
      android.widget.TextView tvWorkTimeStatusEntryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeStatusEntryLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_time_status_entry_pay_type;
      android.widget.TextView tvWorkTimeStatusEntryPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeStatusEntryPayType == null) {
        break missingId;
      }

      id = R.id.tv_work_time_status_entry_timestamp;
      android.widget.TextView tvWorkTimeStatusEntryTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeStatusEntryTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_work_time_status_entry_type;
      android.widget.TextView tvWorkTimeStatusEntryType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeStatusEntryType == null) {
        break missingId;
      }

      // Arguments are positional and many share the type TextView, so adding or moving a view
      // means changing the field, the constructor parameter and this call in the same order; a
      // swap between two TextViews compiles without error and binds the wrong view.
      return new FragmentWorkTimeStatusBinding((androidx.cardview.widget.CardView) rootView,
          btnWorkTimeStatusBreak, btnWorkTimeStatusClockIn, btnWorkTimeStatusClockOut,
          clWorkTimeStatusButtonContainer, ivWorkTimeStatusSyncStatus, llWorkTimeInformation,
          llWorkTimeMissingProfile, mbtnAddCompensations, mbtnAddProducts, mbtnInspectWorkTimeRows,
          tvWorkTimeLoading, tvWorkTimeMissingProfileMessage, tvWorkTimeMissingProfileTitle,
          tvWorkTimeStatusEntryAccountingDimension, tvWorkTimeStatusEntryCustomer,
          tvWorkTimeStatusEntryDuration, tvWorkTimeStatusEntryLabel, tvWorkTimeStatusEntryPayType,
          tvWorkTimeStatusEntryTimestamp, tvWorkTimeStatusEntryType);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message, and throws Resources.NotFoundException itself if the id is not found
    // in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the work-time entry layout, so callers reach them through
 * fields instead of repeated lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child in a fixed order and passes them all
 * to the private constructor only when every one is found. A missing view stops bind at once and
 * raises an exception naming that id, so no binding exists with a null field. getRoot returns the
 * same ConstraintLayout that bind received.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;
import fi.raltetec.mobiilikiho.ui.widgets.KihoWorkTimeItem;

/**
 * Every field is final and set once in the constructor. Because the constructor is private,
 * instances come only from bind.
 */
public final class FragmentWorkTimeEntryBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind passes this same object as
   * clFragmentWorkTimeEntry, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this with rootView itself rather than by an id search below the root.
   */
  @NonNull
  public final ConstraintLayout clFragmentWorkTimeEntry;

  /**
   * This and the next three container fields are ConstraintLayout children found by id. Each
   * lookup in bind must succeed, or no binding is returned.
   */
  @NonNull
  public final ConstraintLayout clSendEntryContainer;

  @NonNull
  public final ConstraintLayout clWorkTimeEntryClock;

  @NonNull
  public final ConstraintLayout clWorkTimeEntryEndOfWorkTime;

  @NonNull
  public final ConstraintLayout clWorkTimeEntryVehicleLogout;

  /**
   * Its type comes from the variable that bind assigns the generic lookup result to, so a view of
   * another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final KihoInput kiWorkTimeEntryLastEntryDescription;

  /**
   * Five KihoWorkTimeItem fields follow, one per id looked up in bind. Their order here matches
   * the constructor's parameter order.
   */
  @NonNull
  public final KihoWorkTimeItem kwtiAccountingDimension;

  @NonNull
  public final KihoWorkTimeItem kwtiCustomer;

  @NonNull
  public final KihoWorkTimeItem kwtiPayType;

  @NonNull
  public final KihoWorkTimeItem kwtiVehicle;

  @NonNull
  public final KihoWorkTimeItem kwtiWorkLabel;

  /**
   * Buttons are exposed directly, and this class attaches no listeners to them.
   */
  @NonNull
  public final MaterialButton mbtnCompensations;

  @NonNull
  public final MaterialButton mbtnProducts;

  @NonNull
  public final MaterialButton mbtnSendEntryBreak;

  @NonNull
  public final MaterialButton mbtnSendEntryLogin;

  @NonNull
  public final MaterialButton mbtnSendEntryLogout;

  /**
   * bind requires this checkbox like every other view, so a layout without it cannot be bound.
   */
  @NonNull
  public final MaterialCheckBox mcbLogoutFromVehicle;

  /**
   * The MaterialTextView fields are plain references. This class sets no text or visibility on
   * them.
   */
  @NonNull
  public final MaterialTextView mtvCompensationAmount;

  @NonNull
  public final MaterialTextView mtvCompensationAmountTitle;

  @NonNull
  public final MaterialTextView mtvLocationError;

  @NonNull
  public final MaterialTextView mtvLocationNotice;

  @NonNull
  public final MaterialTextView mtvLoginTimeClock;

  @NonNull
  public final MaterialTextView mtvProductAmount;

  @NonNull
  public final MaterialTextView mtvProductAmountTitle;

  @NonNull
  public final MaterialTextView mtvWorkTimeEntryClockTitle;

  @NonNull
  public final MaterialTextView mtvWorkTimeEntryDate;

  @NonNull
  public final MaterialTextView mtvWorkTimeEntryDuration;

  @NonNull
  public final MaterialTextView mtvWorkTimeEntryEndOfWorkTimeAccountingDimension;

  @NonNull
  public final MaterialTextView mtvWorkTimeEntryEndOfWorkTimePayType;

  @NonNull
  public final MaterialTextView mtvWorkTimeEntryEndOfWorkTimeTitle;

  @NonNull
  public final MaterialTextView mtvWorkTimeEntryVehicleName;

  @NonNull
  public final MaterialTextView mtvWorkTimeEntryVehicleTitle;

  /**
   * Last required view in bind's lookup order, so it is reported as missing only when every
   * earlier view was found.
   */
  @NonNull
  public final NestedScrollView nsvSelectionContainer;

  private FragmentWorkTimeEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentWorkTimeEntry,
      @NonNull ConstraintLayout clSendEntryContainer,
      @NonNull ConstraintLayout clWorkTimeEntryClock,
      @NonNull ConstraintLayout clWorkTimeEntryEndOfWorkTime,
      @NonNull ConstraintLayout clWorkTimeEntryVehicleLogout,
      @NonNull KihoInput kiWorkTimeEntryLastEntryDescription,
      @NonNull KihoWorkTimeItem kwtiAccountingDimension, @NonNull KihoWorkTimeItem kwtiCustomer,
      @NonNull KihoWorkTimeItem kwtiPayType, @NonNull KihoWorkTimeItem kwtiVehicle,
      @NonNull KihoWorkTimeItem kwtiWorkLabel, @NonNull MaterialButton mbtnCompensations,
      @NonNull MaterialButton mbtnProducts, @NonNull MaterialButton mbtnSendEntryBreak,
      @NonNull MaterialButton mbtnSendEntryLogin, @NonNull MaterialButton mbtnSendEntryLogout,
      @NonNull MaterialCheckBox mcbLogoutFromVehicle,
      @NonNull MaterialTextView mtvCompensationAmount,
      @NonNull MaterialTextView mtvCompensationAmountTitle,
      @NonNull MaterialTextView mtvLocationError, @NonNull MaterialTextView mtvLocationNotice,
      @NonNull MaterialTextView mtvLoginTimeClock, @NonNull MaterialTextView mtvProductAmount,
      @NonNull MaterialTextView mtvProductAmountTitle,
      @NonNull MaterialTextView mtvWorkTimeEntryClockTitle,
      @NonNull MaterialTextView mtvWorkTimeEntryDate,
      @NonNull MaterialTextView mtvWorkTimeEntryDuration,
      @NonNull MaterialTextView mtvWorkTimeEntryEndOfWorkTimeAccountingDimension,
      @NonNull MaterialTextView mtvWorkTimeEntryEndOfWorkTimePayType,
      @NonNull MaterialTextView mtvWorkTimeEntryEndOfWorkTimeTitle,
      @NonNull MaterialTextView mtvWorkTimeEntryVehicleName,
      @NonNull MaterialTextView mtvWorkTimeEntryVehicleTitle,
      @NonNull NestedScrollView nsvSelectionContainer) {
    this.rootView = rootView;
    this.clFragmentWorkTimeEntry = clFragmentWorkTimeEntry;
    this.clSendEntryContainer = clSendEntryContainer;
    this.clWorkTimeEntryClock = clWorkTimeEntryClock;
    this.clWorkTimeEntryEndOfWorkTime = clWorkTimeEntryEndOfWorkTime;
    this.clWorkTimeEntryVehicleLogout = clWorkTimeEntryVehicleLogout;
    this.kiWorkTimeEntryLastEntryDescription = kiWorkTimeEntryLastEntryDescription;
    this.kwtiAccountingDimension = kwtiAccountingDimension;
    this.kwtiCustomer = kwtiCustomer;
    this.kwtiPayType = kwtiPayType;
    this.kwtiVehicle = kwtiVehicle;
    this.kwtiWorkLabel = kwtiWorkLabel;
    this.mbtnCompensations = mbtnCompensations;
    this.mbtnProducts = mbtnProducts;
    this.mbtnSendEntryBreak = mbtnSendEntryBreak;
    this.mbtnSendEntryLogin = mbtnSendEntryLogin;
    this.mbtnSendEntryLogout = mbtnSendEntryLogout;
    this.mcbLogoutFromVehicle = mcbLogoutFromVehicle;
    this.mtvCompensationAmount = mtvCompensationAmount;
    this.mtvCompensationAmountTitle = mtvCompensationAmountTitle;
    this.mtvLocationError = mtvLocationError;
    this.mtvLocationNotice = mtvLocationNotice;
    this.mtvLoginTimeClock = mtvLoginTimeClock;
    this.mtvProductAmount = mtvProductAmount;
    this.mtvProductAmountTitle = mtvProductAmountTitle;
    this.mtvWorkTimeEntryClockTitle = mtvWorkTimeEntryClockTitle;
    this.mtvWorkTimeEntryDate = mtvWorkTimeEntryDate;
    this.mtvWorkTimeEntryDuration = mtvWorkTimeEntryDuration;
    this.mtvWorkTimeEntryEndOfWorkTimeAccountingDimension = mtvWorkTimeEntryEndOfWorkTimeAccountingDimension;
    this.mtvWorkTimeEntryEndOfWorkTimePayType = mtvWorkTimeEntryEndOfWorkTimePayType;
    this.mtvWorkTimeEntryEndOfWorkTimeTitle = mtvWorkTimeEntryEndOfWorkTimeTitle;
    this.mtvWorkTimeEntryVehicleName = mtvWorkTimeEntryVehicleName;
    this.mtvWorkTimeEntryVehicleTitle = mtvWorkTimeEntryVehicleTitle;
    this.nsvSelectionContainer = nsvSelectionContainer;
  }

  /**
   * Returns the view bind received. bind's cast guarantees it is a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not resolved against any
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentWorkTimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below. This way bind always receives the
    // layout's own root rather than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_work_time_entry, parent, false);
    // parent must be non-null when attachToParent is true. Otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent view, so the order of the lookups below decides which id the
   * exception reports. For example, if both the clock container and the vehicle name text are
   * absent, the message names cl_work_time_entry_clock because it is checked earlier.
   */
  @NonNull
  public static FragmentWorkTimeEntryBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path after it, while full
    // success returns from inside it. Code after the block therefore runs only on failure.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout clFragmentWorkTimeEntry = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.cl_send_entry_container;
      // findChildViewById searches the views below rootView, not rootView itself. A null result
      // means no view with this id exists there.
      ConstraintLayout clSendEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSendEntryContainer == null) {
        break missingId;
      }

      id = R.id.cl_work_time_entry_clock;
      ConstraintLayout clWorkTimeEntryClock = ViewBindings.findChildViewById(rootView, id);
      if (clWorkTimeEntryClock == null) {
        break missingId;
      }

      id = R.id.cl_work_time_entry_end_of_work_time;
      ConstraintLayout clWorkTimeEntryEndOfWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (clWorkTimeEntryEndOfWorkTime == null) {
        break missingId;
      }

      id = R.id.cl_work_time_entry_vehicle_logout;
      ConstraintLayout clWorkTimeEntryVehicleLogout = ViewBindings.findChildViewById(rootView, id);
      if (clWorkTimeEntryVehicleLogout == null) {
        break missingId;
      }

      // Custom widgets are found the same way, and the declared variable type fixes the cast
      // applied to the found view.
      id = R.id.ki_work_time_entry_last_entry_description;
      KihoInput kiWorkTimeEntryLastEntryDescription = ViewBindings.findChildViewById(rootView, id);
      if (kiWorkTimeEntryLastEntryDescription == null) {
        break missingId;
      }

      id = R.id.kwti_accounting_dimension;
      KihoWorkTimeItem kwtiAccountingDimension = ViewBindings.findChildViewById(rootView, id);
      if (kwtiAccountingDimension == null) {
        break missingId;
      }

      id = R.id.kwti_customer;
      KihoWorkTimeItem kwtiCustomer = ViewBindings.findChildViewById(rootView, id);
      if (kwtiCustomer == null) {
        break missingId;
      }

      id = R.id.kwti_pay_type;
      KihoWorkTimeItem kwtiPayType = ViewBindings.findChildViewById(rootView, id);
      if (kwtiPayType == null) {
        break missingId;
      }

      id = R.id.kwti_vehicle;
      KihoWorkTimeItem kwtiVehicle = ViewBindings.findChildViewById(rootView, id);
      if (kwtiVehicle == null) {
        break missingId;
      }

      id = R.id.kwti_work_label;
      KihoWorkTimeItem kwtiWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (kwtiWorkLabel == null) {
        break missingId;
      }

      id = R.id.mbtn_compensations;
      MaterialButton mbtnCompensations = ViewBindings.findChildViewById(rootView, id);
      if (mbtnCompensations == null) {
        break missingId;
      }

      id = R.id.mbtn_products;
      MaterialButton mbtnProducts = ViewBindings.findChildViewById(rootView, id);
      if (mbtnProducts == null) {
        break missingId;
      }

      id = R.id.mbtn_send_entry_break;
      MaterialButton mbtnSendEntryBreak = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSendEntryBreak == null) {
        break missingId;
      }

      id = R.id.mbtn_send_entry_login;
      MaterialButton mbtnSendEntryLogin = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSendEntryLogin == null) {
        break missingId;
      }

      id = R.id.mbtn_send_entry_logout;
      MaterialButton mbtnSendEntryLogout = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSendEntryLogout == null) {
        break missingId;
      }

      id = R.id.mcb_logout_from_vehicle;
      MaterialCheckBox mcbLogoutFromVehicle = ViewBindings.findChildViewById(rootView, id);
      if (mcbLogoutFromVehicle == null) {
        break missingId;
      }

      id = R.id.mtv_compensation_amount;
      MaterialTextView mtvCompensationAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvCompensationAmount == null) {
        break missingId;
      }

      id = R.id.mtv_compensation_amount_title;
      MaterialTextView mtvCompensationAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvCompensationAmountTitle == null) {
        break missingId;
      }

      id = R.id.mtv_location_error;
      MaterialTextView mtvLocationError = ViewBindings.findChildViewById(rootView, id);
      if (mtvLocationError == null) {
        break missingId;
      }

      id = R.id.mtv_location_notice;
      MaterialTextView mtvLocationNotice = ViewBindings.findChildViewById(rootView, id);
      if (mtvLocationNotice == null) {
        break missingId;
      }

      id = R.id.mtv_login_time_clock;
      MaterialTextView mtvLoginTimeClock = ViewBindings.findChildViewById(rootView, id);
      if (mtvLoginTimeClock == null) {
        break missingId;
      }

      id = R.id.mtv_product_amount;
      MaterialTextView mtvProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvProductAmount == null) {
        break missingId;
      }

      id = R.id.mtv_product_amount_title;
      MaterialTextView mtvProductAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvProductAmountTitle == null) {
        break missingId;
      }

      id = R.id.mtv_work_time_entry_clock_title;
      MaterialTextView mtvWorkTimeEntryClockTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkTimeEntryClockTitle == null) {
        break missingId;
      }

      id = R.id.mtv_work_time_entry_date;
      MaterialTextView mtvWorkTimeEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkTimeEntryDate == null) {
        break missingId;
      }

      id = R.id.mtv_work_time_entry_duration;
      MaterialTextView mtvWorkTimeEntryDuration = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkTimeEntryDuration == null) {
        break missingId;
      }

      id = R.id.mtv_work_time_entry_end_of_work_time_accounting_dimension;
      MaterialTextView mtvWorkTimeEntryEndOfWorkTimeAccountingDimension = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkTimeEntryEndOfWorkTimeAccountingDimension == null) {
        break missingId;
      }

      id = R.id.mtv_work_time_entry_end_of_work_time_pay_type;
      MaterialTextView mtvWorkTimeEntryEndOfWorkTimePayType = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkTimeEntryEndOfWorkTimePayType == null) {
        break missingId;
      }

      id = R.id.mtv_work_time_entry_end_of_work_time_title;
      MaterialTextView mtvWorkTimeEntryEndOfWorkTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkTimeEntryEndOfWorkTimeTitle == null) {
        break missingId;
      }

      id = R.id.mtv_work_time_entry_vehicle_name;
      MaterialTextView mtvWorkTimeEntryVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkTimeEntryVehicleName == null) {
        break missingId;
      }

      id = R.id.mtv_work_time_entry_vehicle_title;
      MaterialTextView mtvWorkTimeEntryVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvWorkTimeEntryVehicleTitle == null) {
        break missingId;
      }

      // Once this check passes, all 32 id lookups have succeeded.
      id = R.id.nsv_selection_container;
      NestedScrollView nsvSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvSelectionContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clFragmentWorkTimeEntry. Arguments
      // must stay in the constructor's parameter order: many share a type, so a swap would still
      // compile but bind the wrong views.
      return new FragmentWorkTimeEntryBinding((ConstraintLayout) rootView, clFragmentWorkTimeEntry,
          clSendEntryContainer, clWorkTimeEntryClock, clWorkTimeEntryEndOfWorkTime,
          clWorkTimeEntryVehicleLogout, kiWorkTimeEntryLastEntryDescription, kwtiAccountingDimension,
          kwtiCustomer, kwtiPayType, kwtiVehicle, kwtiWorkLabel, mbtnCompensations, mbtnProducts,
          mbtnSendEntryBreak, mbtnSendEntryLogin, mbtnSendEntryLogout, mcbLogoutFromVehicle,
          mtvCompensationAmount, mtvCompensationAmountTitle, mtvLocationError, mtvLocationNotice,
          mtvLoginTimeClock, mtvProductAmount, mtvProductAmountTitle, mtvWorkTimeEntryClockTitle,
          mtvWorkTimeEntryDate, mtvWorkTimeEntryDuration,
          mtvWorkTimeEntryEndOfWorkTimeAccountingDimension, mtvWorkTimeEntryEndOfWorkTimePayType,
          mtvWorkTimeEntryEndOfWorkTimeTitle, mtvWorkTimeEntryVehicleName,
          mtvWorkTimeEntryVehicleTitle, nsvSelectionContainer);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though no null was dereferenced, so callers that
    // handle a missing layout view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

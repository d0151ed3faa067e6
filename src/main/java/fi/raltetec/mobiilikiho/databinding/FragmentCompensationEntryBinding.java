/*
 * Holds direct references to the twelve child views of the compensation entry layout under a
 * ConstraintLayout root, so callers reach them as fields instead of repeating id lookups. Both
 * inflate overloads build the layout and hand its root to bind, which looks up every view by id
 * and creates the instance only when all of them are found. If any is missing, bind throws and
 * names the first missing id. After construction every reference is fixed, and getRoot returns the
 * same root that was bound.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoWorkTimeItem;

public final class FragmentCompensationEntryBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot so callers treat it as the ViewBinding
   * root rather than as one of the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so it stays tied to the view
   * that bind found and never needs a null check.
   */
  @NonNull
  public final KihoWorkTimeItem kwtiAccountingDimension;

  @NonNull
  public final KihoWorkTimeItem kwtiCustomer;

  @NonNull
  public final KihoWorkTimeItem kwtiVehicle;

  @NonNull
  public final KihoWorkTimeItem kwtiWorkLabel;

  @NonNull
  public final LinearLayout llCompensationEntrySelectionContainer;

  @NonNull
  public final LinearLayout llRvListPlaceholder;

  @NonNull
  public final LinearLayout llSendEntriesContainer;

  @NonNull
  public final FloatingActionButton mbtnAddNewCompensation;

  @NonNull
  public final MaterialButton mbtnClearSelectedCompensationList;

  @NonNull
  public final MaterialButton mbtnSendCompensationEntries;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialTextView tvCompensationTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument
   * exists; the constructor itself checks nothing.
   */
  private FragmentCompensationEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull KihoWorkTimeItem kwtiAccountingDimension, @NonNull KihoWorkTimeItem kwtiCustomer,
      @NonNull KihoWorkTimeItem kwtiVehicle, @NonNull KihoWorkTimeItem kwtiWorkLabel,
      @NonNull LinearLayout llCompensationEntrySelectionContainer,
      @NonNull LinearLayout llRvListPlaceholder, @NonNull LinearLayout llSendEntriesContainer,
      @NonNull FloatingActionButton mbtnAddNewCompensation,
      @NonNull MaterialButton mbtnClearSelectedCompensationList,
      @NonNull MaterialButton mbtnSendCompensationEntries, @NonNull RecyclerView rvList,
      @NonNull MaterialTextView tvCompensationTitle) {
    this.rootView = rootView;
    this.kwtiAccountingDimension = kwtiAccountingDimension;
    this.kwtiCustomer = kwtiCustomer;
    this.kwtiVehicle = kwtiVehicle;
    this.kwtiWorkLabel = kwtiWorkLabel;
    this.llCompensationEntrySelectionContainer = llCompensationEntrySelectionContainer;
    this.llRvListPlaceholder = llRvListPlaceholder;
    this.llSendEntriesContainer = llSendEntriesContainer;
    this.mbtnAddNewCompensation = mbtnAddNewCompensation;
    this.mbtnClearSelectedCompensationList = mbtnClearSelectedCompensationList;
    this.mbtnSendCompensationEntries = mbtnSendCompensationEntries;
    this.rvList = rvList;
    this.tvCompensationTitle = tvCompensationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static FragmentCompensationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompensationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so root is the layout's own top view rather than
    // the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_compensation_entry, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompensationEntryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource id; the return at its end is the block's only normal exit.
    missingId: {
      id = R.id.kwti_accounting_dimension;
      // Lookup order decides what is reported: if both kwti_customer and rv_list are absent, only
      // kwti_customer is named, because the walk stops at the first null.
      KihoWorkTimeItem kwtiAccountingDimension = ViewBindings.findChildViewById(rootView, id);
      if (kwtiAccountingDimension == null) {
        break missingId;
      }

      id = R.id.kwti_customer;
      KihoWorkTimeItem kwtiCustomer = ViewBindings.findChildViewById(rootView, id);
      if (kwtiCustomer == null) {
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

      id = R.id.ll_compensation_entry_selection_container;
      LinearLayout llCompensationEntrySelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompensationEntrySelectionContainer == null) {
        break missingId;
      }

      id = R.id.ll_rv_list_placeholder;
      LinearLayout llRvListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llRvListPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_send_entries_container;
      LinearLayout llSendEntriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSendEntriesContainer == null) {
        break missingId;
      }

      id = R.id.mbtn_add_new_compensation;
      FloatingActionButton mbtnAddNewCompensation = ViewBindings.findChildViewById(rootView, id);
      if (mbtnAddNewCompensation == null) {
        break missingId;
      }

      id = R.id.mbtn_clear_selected_compensation_list;
      MaterialButton mbtnClearSelectedCompensationList = ViewBindings.findChildViewById(rootView, id);
      if (mbtnClearSelectedCompensationList == null) {
        break missingId;
      }

      id = R.id.mbtn_send_compensation_entries;
      MaterialButton mbtnSendCompensationEntries = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSendCompensationEntries == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_compensation_title;
      MaterialTextView tvCompensationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompensationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a root of any other
      // type throws ClassCastException here even when all child views were found.
      return new FragmentCompensationEntryBinding((ConstraintLayout) rootView,
          kwtiAccountingDimension, kwtiCustomer, kwtiVehicle, kwtiWorkLabel,
          llCompensationEntrySelectionContainer, llRvListPlaceholder, llSendEntriesContainer,
          mbtnAddNewCompensation, mbtnClearSelectedCompensationList, mbtnSendCompensationEntries,
          rvList, tvCompensationTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing rv_list is
    // reported by readable name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null makes a layout and binding mismatch surface at bind
    // time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

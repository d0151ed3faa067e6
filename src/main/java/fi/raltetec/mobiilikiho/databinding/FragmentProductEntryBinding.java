/*
 * Wraps the product-entry screen's inflated view tree so callers get typed, non-null references to
 * its twelve named child views and its ConstraintLayout root. Both inflate overloads build the
 * tree from fragment_product_entry and pass the root to bind. bind looks up each child in a fixed
 * order and either constructs the binding or throws, naming the first view it could not find. Once
 * built, the object only holds these references and does nothing to the views itself.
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

public final class FragmentProductEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and typed as ConstraintLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KihoWorkTimeItem kwtiAccountingDimension;

  @NonNull
  public final KihoWorkTimeItem kwtiCustomer;

  @NonNull
  public final KihoWorkTimeItem kwtiVehicle;

  @NonNull
  public final KihoWorkTimeItem kwtiWorkLabel;

  @NonNull
  public final LinearLayout llProductEntrySelectionContainer;

  @NonNull
  public final LinearLayout llRvListPlaceholder;

  @NonNull
  public final LinearLayout llSendEntriesContainer;

  @NonNull
  public final FloatingActionButton mbtnAddNewProduct;

  @NonNull
  public final MaterialButton mbtnClearSelectedProductList;

  @NonNull
  public final MaterialButton mbtnSendProductEntries;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialTextView tvProductTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so each stored field is non-null
   * as annotated.
   */
  private FragmentProductEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull KihoWorkTimeItem kwtiAccountingDimension, @NonNull KihoWorkTimeItem kwtiCustomer,
      @NonNull KihoWorkTimeItem kwtiVehicle, @NonNull KihoWorkTimeItem kwtiWorkLabel,
      @NonNull LinearLayout llProductEntrySelectionContainer,
      @NonNull LinearLayout llRvListPlaceholder, @NonNull LinearLayout llSendEntriesContainer,
      @NonNull FloatingActionButton mbtnAddNewProduct,
      @NonNull MaterialButton mbtnClearSelectedProductList,
      @NonNull MaterialButton mbtnSendProductEntries, @NonNull RecyclerView rvList,
      @NonNull MaterialTextView tvProductTitle) {
    this.rootView = rootView;
    this.kwtiAccountingDimension = kwtiAccountingDimension;
    this.kwtiCustomer = kwtiCustomer;
    this.kwtiVehicle = kwtiVehicle;
    this.kwtiWorkLabel = kwtiWorkLabel;
    this.llProductEntrySelectionContainer = llProductEntrySelectionContainer;
    this.llRvListPlaceholder = llRvListPlaceholder;
    this.llSendEntriesContainer = llSendEntriesContainer;
    this.mbtnAddNewProduct = mbtnAddNewProduct;
    this.mbtnClearSelectedProductList = mbtnClearSelectedProductList;
    this.mbtnSendProductEntries = mbtnSendProductEntries;
    this.rvList = rvList;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout_ attributes produce no layout params, and the root
   * is returned unattached.
   */
  @NonNull
  public static FragmentProductEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attaching is
    // always false because LayoutInflater would otherwise return the parent instead of the
    // inflated root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_product_entry, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductEntryBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each search, so when a break leaves this block, id still holds the
    // resource that was not found. The block ends in a return when all twelve are present.
    missingId: {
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

      id = R.id.ll_product_entry_selection_container;
      LinearLayout llProductEntrySelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProductEntrySelectionContainer == null) {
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

      id = R.id.mbtn_add_new_product;
      FloatingActionButton mbtnAddNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (mbtnAddNewProduct == null) {
        break missingId;
      }

      id = R.id.mbtn_clear_selected_product_list;
      MaterialButton mbtnClearSelectedProductList = ViewBindings.findChildViewById(rootView, id);
      if (mbtnClearSelectedProductList == null) {
        break missingId;
      }

      id = R.id.mbtn_send_product_entries;
      MaterialButton mbtnSendProductEntries = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSendProductEntries == null) {
        break missingId;
      }

      // For example, if only rv_list is absent, the first ten lookups succeed, this one breaks
      // with id equal to R.id.rv_list, and tv_product_title is never searched.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      MaterialTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every child lookup yet fails this cast with
      // ClassCastException.
      return new FragmentProductEntryBinding((ConstraintLayout) rootView,
          kwtiAccountingDimension, kwtiCustomer, kwtiVehicle, kwtiWorkLabel,
          llProductEntrySelectionContainer, llRvListPlaceholder, llSendEntriesContainer,
          mbtnAddNewProduct, mbtnClearSelectedProductList, mbtnSendProductEntries, rvList,
          tvProductTitle);
    }
    // Reached only through a break. The full resource name looks like
    // "fi.raltetec.mobiilikiho:id/rv_list", which names the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the rule that a returned binding has every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

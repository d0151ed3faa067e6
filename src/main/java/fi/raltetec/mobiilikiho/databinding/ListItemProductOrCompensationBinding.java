/*
 * Wraps one inflated list_item_product_or_compensation layout and exposes its nine views as public
 * final fields. The two inflate methods inflate the layout and then call bind, and bind looks up
 * each child by id under the root. If any required view is absent, bind throws a
 * NullPointerException naming the missing resource. No binding is returned in that case.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public final class ListItemProductOrCompensationBinding implements ViewBinding {
  /**
   * The root ConstraintLayout. bind passes the same object in as clItem, so getRoot() and clItem
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final MaterialButton mbtnRemoveItem;

  @NonNull
  public final MaterialTextView mtvCode;

  @NonNull
  public final MaterialTextView mtvItemCodeTitle;

  @NonNull
  public final MaterialTextView mtvItemName;

  @NonNull
  public final MaterialTextView mtvItemNameTitle;

  @NonNull
  public final MaterialTextView mtvItemSelectedVehicleTitle;

  @NonNull
  public final MaterialTextView mtvSelectedItemAmount;

  @NonNull
  public final View vDivider;

  private ListItemProductOrCompensationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LinearLayout llInfoContainer,
      @NonNull MaterialButton mbtnRemoveItem, @NonNull MaterialTextView mtvCode,
      @NonNull MaterialTextView mtvItemCodeTitle, @NonNull MaterialTextView mtvItemName,
      @NonNull MaterialTextView mtvItemNameTitle,
      @NonNull MaterialTextView mtvItemSelectedVehicleTitle,
      @NonNull MaterialTextView mtvSelectedItemAmount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.llInfoContainer = llInfoContainer;
    this.mbtnRemoveItem = mbtnRemoveItem;
    this.mtvCode = mtvCode;
    this.mtvItemCodeTitle = mtvItemCodeTitle;
    this.mtvItemName = mtvItemName;
    this.mtvItemNameTitle = mtvItemNameTitle;
    this.mtvItemSelectedVehicleTitle = mtvItemSelectedVehicleTitle;
    this.mtvSelectedItemAmount = mtvSelectedItemAmount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ListItemProductOrCompensationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so layout params are still derived from parent
   * while the view is added by hand afterwards. A true attachToParent with a null parent fails
   * with a NullPointerException at addView.
   */
  @NonNull
  public static ListItemProductOrCompensationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_or_compensation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its resource id into id before searching. When a break leaves the labelled
   * block, id therefore still holds the id that was not found. Lookups run in declaration order,
   * so only the first missing view is reported.
   */
  @NonNull
  public static ListItemProductOrCompensationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the clItem view. This cast throws ClassCastException when rootView is
      // not a ConstraintLayout, before any child lookup runs.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ll_info_container;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.mbtn_remove_item;
      MaterialButton mbtnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (mbtnRemoveItem == null) {
        break missingId;
      }

      id = R.id.mtv_code;
      MaterialTextView mtvCode = ViewBindings.findChildViewById(rootView, id);
      if (mtvCode == null) {
        break missingId;
      }

      id = R.id.mtv_item_code_title;
      MaterialTextView mtvItemCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemCodeTitle == null) {
        break missingId;
      }

      id = R.id.mtv_item_name;
      MaterialTextView mtvItemName = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemName == null) {
        break missingId;
      }

      id = R.id.mtv_item_name_title;
      MaterialTextView mtvItemNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemNameTitle == null) {
        break missingId;
      }

      id = R.id.mtv_item_selected_vehicle_title;
      MaterialTextView mtvItemSelectedVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvItemSelectedVehicleTitle == null) {
        break missingId;
      }

      id = R.id.mtv_selected_item_amount;
      MaterialTextView mtvSelectedItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (mtvSelectedItemAmount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ListItemProductOrCompensationBinding((ConstraintLayout) rootView, clItem,
          llInfoContainer, mbtnRemoveItem, mtvCode, mtvItemCodeTitle, mtvItemName,
          mtvItemNameTitle, mtvItemSelectedVehicleTitle, mtvSelectedItemAmount, vDivider);
    }
    // Reached only by a break. getResourceName turns the failing integer id into its
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

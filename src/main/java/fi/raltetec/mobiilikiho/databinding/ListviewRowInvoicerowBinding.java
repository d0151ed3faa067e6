/*
 * Binds listview_row_invoicerow: a CardView row with five text views for the description, material
 * amount, name, unit and invoice state. bind treats the root itself as the item card and then
 * looks up the five text views in a fixed order. It builds the binding only when all five are
 * present; otherwise it throws and names the first id that is missing.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

/**
 * A view binding class for the views included in the invoice row item layout file.
 */
public final class ListviewRowInvoicerowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, exposed under its own name.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView textViewInvoiceRowDescription;

  @NonNull
  public final TextView textViewMaterialAmount;

  @NonNull
  public final TextView textViewMaterialName;

  @NonNull
  public final TextView textViewMaterialUnit;

  @NonNull
  public final TextView tvInvoiceState;

  /**
   * Receives the root twice, once as rootView and once as cvItem. Only bind calls this.
   */
  private ListviewRowInvoicerowBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView textViewInvoiceRowDescription, @NonNull TextView textViewMaterialAmount,
      @NonNull TextView textViewMaterialName, @NonNull TextView textViewMaterialUnit,
      @NonNull TextView tvInvoiceState) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.textViewInvoiceRowDescription = textViewInvoiceRowDescription;
    this.textViewMaterialAmount = textViewMaterialAmount;
    this.textViewMaterialName = textViewMaterialName;
    this.textViewMaterialUnit = textViewMaterialUnit;
    this.tvInvoiceState = tvInvoiceState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRowInvoicerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowInvoicerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params are kept. The caller decides whether to
    // attach the row.
    View root = inflater.inflate(R.layout.listview_row_invoicerow, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowInvoicerowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the item card is the root view. A root that is not a CardView
      // throws ClassCastException here, before any id is checked.
      CardView cvItem = (CardView) rootView;

      // The order of the lookups sets which id is reported. For example, when both the amount and
      // unit views are missing, the error names textViewMaterialAmount.
      id = R.id.textViewInvoiceRowDescription;
      TextView textViewInvoiceRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceRowDescription == null) {
        break missingId;
      }

      id = R.id.textViewMaterialAmount;
      TextView textViewMaterialAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaterialAmount == null) {
        break missingId;
      }

      id = R.id.textViewMaterialName;
      TextView textViewMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaterialName == null) {
        break missingId;
      }

      id = R.id.textViewMaterialUnit;
      TextView textViewMaterialUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaterialUnit == null) {
        break missingId;
      }

      // Checked last, so this id is reported only after the four material and description views
      // have all been found.
      id = R.id.tv_invoice_state;
      TextView tvInvoiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceState == null) {
        break missingId;
      }

      // The same root is passed for both rootView and cvItem.
      return new ListviewRowInvoicerowBinding((CardView) rootView, cvItem,
          textViewInvoiceRowDescription, textViewMaterialAmount, textViewMaterialName,
          textViewMaterialUnit, tvInvoiceState);
    }
    // Reached only after a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

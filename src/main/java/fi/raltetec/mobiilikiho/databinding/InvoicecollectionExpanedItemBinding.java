/*
 * Holds the root RelativeLayout and the six text views of the invoicecollection_expaned_item
 * layout, found once by id so callers can fill a row without repeated lookups. Both inflate
 * methods end in bind, which checks the views one by one and fails fast with the resource name of
 * the first one it cannot find. The class keeps no state beyond these references and sets no text
 * itself.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class InvoicecollectionExpanedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewInvoiceRowDeliveryDate;

  @NonNull
  public final TextView textViewInvoiceRowDescription;

  @NonNull
  public final TextView textViewInvoiceRowProductName;

  @NonNull
  public final TextView textViewInvoiceRowSeparator;

  @NonNull
  public final TextView textViewMaterialAmount;

  @NonNull
  public final TextView textViewMaterialUnit;

  private InvoicecollectionExpanedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewInvoiceRowDeliveryDate,
      @NonNull TextView textViewInvoiceRowDescription,
      @NonNull TextView textViewInvoiceRowProductName,
      @NonNull TextView textViewInvoiceRowSeparator, @NonNull TextView textViewMaterialAmount,
      @NonNull TextView textViewMaterialUnit) {
    this.rootView = rootView;
    this.textViewInvoiceRowDeliveryDate = textViewInvoiceRowDeliveryDate;
    this.textViewInvoiceRowDescription = textViewInvoiceRowDescription;
    this.textViewInvoiceRowProductName = textViewInvoiceRowProductName;
    this.textViewInvoiceRowSeparator = textViewInvoiceRowSeparator;
    this.textViewMaterialAmount = textViewMaterialAmount;
    this.textViewMaterialUnit = textViewMaterialUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoicecollectionExpanedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is inflated without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicecollectionExpanedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters, never attaching there, then adds the
    // view by hand only when asked; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.invoicecollection_expaned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoicecollectionExpanedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break out of the block, it names the view that
      // was missing.
      id = R.id.textViewInvoiceRowDeliveryDate;
      TextView textViewInvoiceRowDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceRowDeliveryDate == null) {
        break missingId;
      }

      id = R.id.textViewInvoiceRowDescription;
      TextView textViewInvoiceRowDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceRowDescription == null) {
        break missingId;
      }

      id = R.id.textViewInvoiceRowProductName;
      TextView textViewInvoiceRowProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceRowProductName == null) {
        break missingId;
      }

      id = R.id.textViewInvoiceRowSeparator;
      TextView textViewInvoiceRowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoiceRowSeparator == null) {
        break missingId;
      }

      id = R.id.textViewMaterialAmount;
      TextView textViewMaterialAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaterialAmount == null) {
        break missingId;
      }

      id = R.id.textViewMaterialUnit;
      TextView textViewMaterialUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaterialUnit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new InvoicecollectionExpanedItemBinding((RelativeLayout) rootView,
          textViewInvoiceRowDeliveryDate, textViewInvoiceRowDescription,
          textViewInvoiceRowProductName, textViewInvoiceRowSeparator, textViewMaterialAmount,
          textViewMaterialUnit);
    }
    // getResourceName turns the numeric id into its resource name for the message; when several
    // views are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

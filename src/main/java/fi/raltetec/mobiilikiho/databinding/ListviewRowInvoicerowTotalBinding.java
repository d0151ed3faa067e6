/*
 * Binds listview_row_invoicerow_total: a RelativeLayout row with an accordion icon, a container
 * for list items, three material text views and a total-row container. The inflate methods route
 * through bind, which finds the six children in a fixed order. It throws, naming the first missing
 * id, if any child is absent. The binding only exposes these views; it adds no behaviour to them.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

/**
 * A view binding class for the views included in the invoice row total item layout file.
 */
public final class ListviewRowInvoicerowTotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAccordion;

  /**
   * A LinearLayout that holds the row's item views. This binding only exposes it and adds no
   * children.
   */
  @NonNull
  public final LinearLayout listItemsContainer;

  @NonNull
  public final TextView textViewMaterialAmount;

  @NonNull
  public final TextView textViewMaterialName;

  @NonNull
  public final TextView textViewMaterialUnit;

  @NonNull
  public final LinearLayout totalRowContainer;

  /**
   * Only bind calls this, after all six children have been found.
   */
  private ListviewRowInvoicerowTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAccordion, @NonNull LinearLayout listItemsContainer,
      @NonNull TextView textViewMaterialAmount, @NonNull TextView textViewMaterialName,
      @NonNull TextView textViewMaterialUnit, @NonNull LinearLayout totalRowContainer) {
    this.rootView = rootView;
    this.imageViewAccordion = imageViewAccordion;
    this.listItemsContainer = listItemsContainer;
    this.textViewMaterialAmount = textViewMaterialAmount;
    this.textViewMaterialName = textViewMaterialName;
    this.textViewMaterialUnit = textViewMaterialUnit;
    this.totalRowContainer = totalRowContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRowInvoicerowTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowInvoicerowTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached to get the parent's layout params. The row is added only on request.
    View root = inflater.inflate(R.layout.listview_row_invoicerow_total, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowInvoicerowTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The accordion icon is checked first. If it is missing, no other child is searched.
      id = R.id.imageViewAccordion;
      ImageView imageViewAccordion = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccordion == null) {
        break missingId;
      }

      id = R.id.listItemsContainer;
      LinearLayout listItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemsContainer == null) {
        break missingId;
      }

      // These material ids also appear in the invoice row layout, but each lookup searches only
      // below this row's root.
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

      // The last lookup. An error naming totalRowContainer means the other five were all found.
      id = R.id.totalRowContainer;
      LinearLayout totalRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalRowContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all six children
      // are present.
      return new ListviewRowInvoicerowTotalBinding((RelativeLayout) rootView, imageViewAccordion,
          listItemsContainer, textViewMaterialAmount, textViewMaterialName, textViewMaterialUnit,
          totalRowContainer);
    }
    // id still holds the failed lookup, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

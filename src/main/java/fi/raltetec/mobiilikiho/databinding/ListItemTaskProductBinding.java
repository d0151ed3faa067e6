/*
 * Gives typed access to the views of the list_item_task_product layout: a root ConstraintLayout
 * holding text views for the product's name, code, supplier, quantities, unit, remaining and
 * loaded values, plus pick, drop, entry and remove buttons. A caller gets an instance either from
 * inflate, which inflates the layout and hands its root to bind, or by calling bind directly on a
 * view already inflated from that layout. bind looks up each child by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. A
 * returned binding therefore has every field set, and the final fields never change afterwards.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fi.raltetec.mobiilikiho.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ListItemTaskProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTaskProductListItem;

  @NonNull
  public final ImageButton ibtnTaskProductDrop;

  @NonNull
  public final ImageButton ibtnTaskProductPick;

  @NonNull
  public final LinearLayout llTaskProductQuantities;

  @NonNull
  public final MaterialButton mbtnRemoveTaskProduct;

  @NonNull
  public final MaterialButton mbtnTaskProductEntry;

  @NonNull
  public final TextView tvTaskProductCode;

  @NonNull
  public final TextView tvTaskProductLoaded;

  @NonNull
  public final TextView tvTaskProductLoadedTitle;

  @NonNull
  public final TextView tvTaskProductName;

  @NonNull
  public final TextView tvTaskProductOrderedQuantity;

  @NonNull
  public final TextView tvTaskProductQuantity;

  @NonNull
  public final TextView tvTaskProductRemainingQuantity;

  @NonNull
  public final TextView tvTaskProductRemainingQuantityTitle;

  @NonNull
  public final TextView tvTaskProductSupplierName;

  @NonNull
  public final TextView tvTaskProductUnit;

  /**
   * Private, so an instance only comes from bind, which has already checked every view argument
   * for null.
   */
  private ListItemTaskProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskProductListItem,
      @NonNull ImageButton ibtnTaskProductDrop,
      @NonNull ImageButton ibtnTaskProductPick,
      @NonNull LinearLayout llTaskProductQuantities,
      @NonNull MaterialButton mbtnRemoveTaskProduct,
      @NonNull MaterialButton mbtnTaskProductEntry,
      @NonNull TextView tvTaskProductCode,
      @NonNull TextView tvTaskProductLoaded,
      @NonNull TextView tvTaskProductLoadedTitle,
      @NonNull TextView tvTaskProductName,
      @NonNull TextView tvTaskProductOrderedQuantity,
      @NonNull TextView tvTaskProductQuantity,
      @NonNull TextView tvTaskProductRemainingQuantity,
      @NonNull TextView tvTaskProductRemainingQuantityTitle,
      @NonNull TextView tvTaskProductSupplierName,
      @NonNull TextView tvTaskProductUnit) {
    this.rootView = rootView;
    this.clTaskProductListItem = clTaskProductListItem;
    this.ibtnTaskProductDrop = ibtnTaskProductDrop;
    this.ibtnTaskProductPick = ibtnTaskProductPick;
    this.llTaskProductQuantities = llTaskProductQuantities;
    this.mbtnRemoveTaskProduct = mbtnRemoveTaskProduct;
    this.mbtnTaskProductEntry = mbtnTaskProductEntry;
    this.tvTaskProductCode = tvTaskProductCode;
    this.tvTaskProductLoaded = tvTaskProductLoaded;
    this.tvTaskProductLoadedTitle = tvTaskProductLoadedTitle;
    this.tvTaskProductName = tvTaskProductName;
    this.tvTaskProductOrderedQuantity = tvTaskProductOrderedQuantity;
    this.tvTaskProductQuantity = tvTaskProductQuantity;
    this.tvTaskProductRemainingQuantity = tvTaskProductRemainingQuantity;
    this.tvTaskProductRemainingQuantityTitle = tvTaskProductRemainingQuantityTitle;
    this.tvTaskProductSupplierName = tvTaskProductSupplierName;
    this.tvTaskProductUnit = tvTaskProductUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attach set would return the parent
    // instead of the layout root; the root is added by hand below, so bind always receives the
    // layout's own root. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_task_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first missing view; the lookup order therefore decides which id the error
    // reports when several are absent.
    missingId: {
      id = R.id.tv_task_product_name;
      // Searches the descendants of rootView; a null result means the layout in use has no view
      // with this id.
      TextView tvTaskProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductName == null) {
        break missingId;
      }

      id = R.id.tv_task_product_code;
      TextView tvTaskProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductCode == null) {
        break missingId;
      }

      id = R.id.tv_task_product_supplier_name;
      TextView tvTaskProductSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductSupplierName == null) {
        break missingId;
      }

      id = R.id.mbtn_remove_task_product;
      MaterialButton mbtnRemoveTaskProduct = ViewBindings.findChildViewById(rootView, id);
      if (mbtnRemoveTaskProduct == null) {
        break missingId;
      }

      id = R.id.ll_task_product_quantities;
      LinearLayout llTaskProductQuantities = ViewBindings.findChildViewById(rootView, id);
      if (llTaskProductQuantities == null) {
        break missingId;
      }

      id = R.id.tv_task_product_quantity;
      TextView tvTaskProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductQuantity == null) {
        break missingId;
      }

      id = R.id.tv_task_product_ordered_quantity;
      TextView tvTaskProductOrderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductOrderedQuantity == null) {
        break missingId;
      }

      id = R.id.tv_task_product_unit;
      TextView tvTaskProductUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductUnit == null) {
        break missingId;
      }

      id = R.id.tv_task_product_remaining_quantity_title;
      TextView tvTaskProductRemainingQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductRemainingQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_product_remaining_quantity;
      TextView tvTaskProductRemainingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductRemainingQuantity == null) {
        break missingId;
      }

      id = R.id.tv_task_product_loaded_title;
      TextView tvTaskProductLoadedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductLoadedTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_product_loaded;
      TextView tvTaskProductLoaded = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProductLoaded == null) {
        break missingId;
      }

      id = R.id.ibtn_task_product_pick;
      ImageButton ibtnTaskProductPick = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTaskProductPick == null) {
        break missingId;
      }

      id = R.id.ibtn_task_product_drop;
      ImageButton ibtnTaskProductDrop = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTaskProductDrop == null) {
        break missingId;
      }

      id = R.id.mbtn_task_product_entry;
      MaterialButton mbtnTaskProductEntry = ViewBindings.findChildViewById(rootView, id);
      if (mbtnTaskProductEntry == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a ConstraintLayout throws ClassCastException here
      // instead of the missing-id error.
      ConstraintLayout clTaskProductListItem = (ConstraintLayout) rootView;

      return new ListItemTaskProductBinding((ConstraintLayout) rootView, clTaskProductListItem, ibtnTaskProductDrop, ibtnTaskProductPick, llTaskProductQuantities, mbtnRemoveTaskProduct, mbtnTaskProductEntry, tvTaskProductCode, tvTaskProductLoaded, tvTaskProductLoadedTitle, tvTaskProductName, tvTaskProductOrderedQuantity, tvTaskProductQuantity, tvTaskProductRemainingQuantity, tvTaskProductRemainingQuantityTitle, tvTaskProductSupplierName, tvTaskProductUnit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, such as a name ending in id/tv_task_product_code, so the message is readable.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

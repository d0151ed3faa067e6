/*
 * Provides view binding, with no expressions, for fragment_task_product_list. bind looks up five
 * required child views by id under a ConstraintLayout root and wraps them, with the root, in a
 * holder whose fields never change. The inflate overloads inflate the layout detached, attach it
 * by hand when asked, and then go through bind. A missing view stops the lookups and raises a
 * NullPointerException naming the absent id.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public final class FragmentTaskProductListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object is also exposed as clTaskProductListContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTaskProductListContainer;

  @NonNull
  public final FloatingActionButton fabAddProduct;

  @NonNull
  public final MaterialButton mbtnShowProductEvents;

  @NonNull
  public final MaterialTextView mtvTaskProductListEmpty;

  @NonNull
  public final RecyclerView rvTaskProductList;

  @NonNull
  public final SwipeRefreshLayout srlTaskProductList;

  private FragmentTaskProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaskProductListContainer,
      @NonNull FloatingActionButton fabAddProduct,
      @NonNull MaterialButton mbtnShowProductEvents,
      @NonNull MaterialTextView mtvTaskProductListEmpty, @NonNull RecyclerView rvTaskProductList,
      @NonNull SwipeRefreshLayout srlTaskProductList) {
    this.rootView = rootView;
    this.clTaskProductListContainer = clTaskProductListContainer;
    this.fabAddProduct = fabAddProduct;
    this.mbtnShowProductEvents = mbtnShowProductEvents;
    this.mtvTaskProductListEmpty = mtvTaskProductListEmpty;
    this.rvTaskProductList = rvTaskProductList;
    this.srlTaskProductList = srlTaskProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than the parent, and
    // addView does the attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_task_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskProductListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // The container is the root itself, cast without a lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clTaskProductListContainer = (ConstraintLayout) rootView;

      id = R.id.fab_add_product;
      // findChildViewById searches the root's descendants, and a null result breaks out of the
      // block to the error below, skipping the remaining lookups.
      FloatingActionButton fabAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (fabAddProduct == null) {
        break missingId;
      }

      id = R.id.mbtn_show_product_events;
      MaterialButton mbtnShowProductEvents = ViewBindings.findChildViewById(rootView, id);
      if (mbtnShowProductEvents == null) {
        break missingId;
      }

      id = R.id.mtv_task_product_list_empty;
      MaterialTextView mtvTaskProductListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mtvTaskProductListEmpty == null) {
        break missingId;
      }

      id = R.id.rv_task_product_list;
      RecyclerView rvTaskProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskProductList == null) {
        break missingId;
      }

      id = R.id.srl_task_product_list;
      SwipeRefreshLayout srlTaskProductList = ViewBindings.findChildViewById(rootView, id);
      if (srlTaskProductList == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new FragmentTaskProductListBinding((ConstraintLayout) rootView,
          clTaskProductListContainer, fabAddProduct, mbtnShowProductEvents, mtvTaskProductListEmpty,
          rvTaskProductList, srlTaskProductList);
    }
    // getResourceName gives "package:type/name", e.g. "fi.raltetec.mobiilikiho:id/fab_add_product".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

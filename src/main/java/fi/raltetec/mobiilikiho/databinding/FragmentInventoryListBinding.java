/*
 * Abstract view holder for fragment_inventory_list, exposing a SwipeRefreshLayout, a RecyclerView,
 * a Guideline and the nested binding of an included no-results layout. It declares no data
 * variables, so content is driven through these fields. The inflate and bind overloads without a
 * component use DataBindingUtil's default component.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glNoItems;

  /**
   * Holds the included layout's binding rather than a raw view, so that layout's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final ViewNoResultsBinding layoutNoResults;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  protected FragmentInventoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glNoItems, ViewNoResultsBinding layoutNoResults,
      RecyclerView rvList, SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glNoItems = glNoItems;
    this.layoutNoResults = layoutNoResults;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id; attachToRoot decides whether the result is
    // added to root or only sized by it.
    return ViewDataBinding.<FragmentInventoryListBinding>inflateInternal(inflater, R.layout.fragment_inventory_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a detached root.
    return ViewDataBinding.<FragmentInventoryListBinding>inflateInternal(inflater, R.layout.fragment_inventory_list, null, false, component);
  }

  public static FragmentInventoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view must come from fragment_inventory_list.
    return (FragmentInventoryListBinding)bind(component, view, R.layout.fragment_inventory_list);
  }
}

/*
 * Declares the typed view fields and the five bindable values of dialog_fragment_list_select, and
 * leaves their setters to a concrete subclass. Every inflate overload ends in inflateInternal with
 * this layout id, and bind attaches to a view that is already inflated. The overloads without a
 * component pass the default one from DataBindingUtil.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;

import fi.raltetec.mobiilikiho.R;

/**
 * Binding for dialog_fragment_list_select, the list dialog of users and teams: a toolbar titled
 * by title, the list under pull to refresh, and a no-results view.
 */
public abstract class DialogFragmentListSelectBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glNoItems;

  /**
   * The no-results part is exposed as its own binding, so its inner views are reached through it.
   */
  @NonNull
  public final ViewNoResultsBinding layoutNoResults;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected boolean mShowNoResults;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mNoResultsText;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected String mNoResultsExtraText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are kept
   * in final fields, so callers reach them without findViewById.
   */
  protected DialogFragmentListSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glNoItems, ViewNoResultsBinding layoutNoResults, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glNoItems = glNoItems;
    this.layoutNoResults = layoutNoResults;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter is left to the concrete subclass. Until a setter is called, its getter
   * returns the field default, false or null.
   */
  public abstract void setShowNoResults(boolean showNoResults);

  public boolean getShowNoResults() {
    return mShowNoResults;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNoResultsText(@Nullable String noResultsText);

  @Nullable
  public String getNoResultsText() {
    return mNoResultsText;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setNoResultsExtraText(@Nullable String noResultsExtraText);

  @Nullable
  public String getNoResultsExtraText() {
    return mNoResultsExtraText;
  }

  @NonNull
  public static DialogFragmentListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogFragmentListSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_list_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentListSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent and does not attach, so the returned root gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogFragmentListSelectBinding>inflateInternal(inflater, R.layout.dialog_fragment_list_select, null, false, component);
  }

  public static DialogFragmentListSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentListSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_fragment_list_select, whose layout id is passed
    // along.
    return (DialogFragmentListSelectBinding)bind(component, view, R.layout.dialog_fragment_list_select);
  }
}

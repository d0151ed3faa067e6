/*
 * Declares typed view fields and the isLoading variable for the list_item_kiho_file layout, plus
 * static factories. The factories inflate that layout, or attach to an already inflated view,
 * through ViewDataBinding and DataBindingUtil. The concrete setIsLoading stores mIsLoading, which
 * getIsLoading returns, and schedules the overlay rebind.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import fi.raltetec.mobiilikiho.R;

/**
 * Data binding for list_item_kiho_file.
 */
public abstract class ListItemKihoFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFileThumbnail;

  @NonNull
  public final TextView tvFileName;

  /**
   * Written by the concrete setter and false until it is set.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The views arrive already cast from the bindings array. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ListItemKihoFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, FrameLayout flLoading, ImageView ivDelete, ImageView ivFileThumbnail, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flLoading = flLoading;
    this.ivDelete = ivDelete;
    this.ivFileThumbnail = ivFileThumbnail;
    this.tvFileName = tvFileName;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated row
   * is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ListItemKihoFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKihoFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemKihoFileBinding>inflateInternal(inflater, R.layout.list_item_kiho_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent's layout parameters are applied to
   * the row.
   */
  @NonNull
  public static ListItemKihoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemKihoFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemKihoFileBinding>inflateInternal(inflater, R.layout.list_item_kiho_file, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast assumes that view came from list_item_kiho_file.
   */
  public static ListItemKihoFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemKihoFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemKihoFileBinding)bind(component, view, R.layout.list_item_kiho_file);
  }
}

/*
 * Declares the views and factory methods for a user list row tied to a
 * UsersDialogFragmentAdapter.UserItem. Three views, an image, a container layout and a name, are
 * set once by the subclass constructor. inflate and bind go through ViewDataBinding with
 * list_item_user and use the default component unless one is supplied. setItem is abstract and
 * left to the subclass.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.adapters.UsersDialogFragmentAdapter;

public abstract class ListItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  /**
   * The bindable item that getItem returns. It stays null until it is assigned.
   */
  @Bindable
  protected UsersDialogFragmentAdapter.UserItem mItem;

  protected ListItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layout, TextView name) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.name = name;
  }

  public abstract void setItem(@Nullable UsersDialogFragmentAdapter.UserItem item);

  @Nullable
  public UsersDialogFragmentAdapter.UserItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<ListItemUserBinding>inflateInternal(inflater, R.layout.list_item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row has no container layout parameters until it is added to one.
    return ViewDataBinding.<ListItemUserBinding>inflateInternal(inflater, R.layout.list_item_user, null, false, component);
  }

  @NonNull
  public static ListItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_user.
    return (ListItemUserBinding)bind(component, view, R.layout.list_item_user);
  }
}

/*
 * Declares the data-binding contract for a list_item_tag row, with a tag-type image, a name text,
 * a removal area and the root layout, bound to one TagRecord variable. Inflation and binding go
 * through ViewDataBinding's static helpers with the list_item_tag layout id. Overloads lacking a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord;

public abstract class ListItemTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTagType;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView name;

  /**
   * A ConstraintLayout rather than a button. Callers attach any removal handling to this container
   * view.
   */
  @NonNull
  public final ConstraintLayout remove;

  /**
   * Backing field for the TagRecord variable, read by getTag and assigned through the abstract
   * setTag.
   */
  @Bindable
  protected TagRecord mTag;

  protected ListItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTagType, ConstraintLayout layout, TextView name, ConstraintLayout remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTagType = ivTagType;
    this.layout = layout;
    this.name = name;
    this.remove = remove;
  }

  /**
   * Abstract. The implementation decides how the new record is stored and when the views update.
   */
  public abstract void setTag(@Nullable TagRecord Tag);

  @Nullable
  public TagRecord getTag() {
    return mTag;
  }

  /**
   * Substitutes the default component and calls the four-argument overload.
   */
  @NonNull
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root, attachToRoot and component to inflateInternal for list_item_tag.
   */
  @NonNull
  @Deprecated
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTagBinding>inflateInternal(inflater, R.layout.list_item_tag, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTagBinding>inflateInternal(inflater, R.layout.list_item_tag, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ListItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the static bind result, which must come from the list_item_tag layout.
   */
  @Deprecated
  public static ListItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTagBinding)bind(component, view, R.layout.list_item_tag);
  }
}

/*
 * Declares the typed view handle for the list_item_beacon layout: an image, the ConstraintLayout
 * root and three text views, plus a bindable MobileTag. The static inflate methods create the
 * layout, and bind attaches to an existing view; both use the same layout resource. The tag is
 * changed only through the abstract setMobileTag, so the concrete class can flag it dirty and
 * schedule a rebind, and getMobileTag returns the stored reference.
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
import fi.raltetec.mobiilikiho.data.entities.bluetooth.model.MobileTag;

/**
 * Data binding for list_item_beacon.
 */
public abstract class ListItemBeaconBinding extends ViewDataBinding {
  /**
   * These five view references are assigned once in the constructor and are final. The subclass
   * writes text into tvName, tvMac and tvDistance only, and never touches the image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last value passed to setMobileTag. While it is null, a rebind clears the name, MAC
   * and distance text.
   */
  @Bindable
  protected MobileTag mMobileTag;

  protected ListItemBeaconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ConstraintLayout layout, TextView tvDistance, TextView tvMac, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
    this.tvDistance = tvDistance;
    this.tvMac = tvMac;
    this.tvName = tvName;
  }

  /**
   * Implementations store the tag and request a rebind; writing mMobileTag directly would not
   * refresh the views.
   */
  public abstract void setMobileTag(@Nullable MobileTag mobileTag);

  @Nullable
  public MobileTag getMobileTag() {
    return mMobileTag;
  }

  @NonNull
  public static ListItemBeaconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBeaconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ListItemBeaconBinding>inflateInternal(inflater, R.layout.list_item_beacon, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBeaconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<ListItemBeaconBinding>inflateInternal(inflater, R.layout.list_item_beacon, null, false, component);
  }

  public static ListItemBeaconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBeaconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_beacon for the cast to this type to hold.
    return (ListItemBeaconBinding)bind(component, view, R.layout.list_item_beacon);
  }
}

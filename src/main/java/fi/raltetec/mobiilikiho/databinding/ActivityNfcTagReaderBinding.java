/*
 * Holds typed references to the two views of the activity_nfc_tag_reader layout, an icon and a
 * cancel button, plus static factories that inflate that layout or wrap a view already inflated
 * from it. The inflate overloads all reach inflateInternal with the layout id, and bind(view)
 * reaches the two-argument bind; the concrete subclass fills the fields from the mapped views.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;

/**
 * Binding for activity_nfc_tag_reader: the pulsing NFC icon and the cancel button.
 */
public abstract class ActivityNfcTagReaderBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it stays the same button for the binding's life.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView nfcIcon;

  /**
   * Parameters come as cancelButton then nfcIcon, while the subclass passes slot 2 then slot 1, so
   * changing either order means changing both.
   */
  protected ActivityNfcTagReaderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelButton, ImageView nfcIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.nfcIcon = nfcIcon;
  }

  @NonNull
  public static ActivityNfcTagReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNfcTagReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding class inflateInternal builds.
    return ViewDataBinding.<ActivityNfcTagReaderBinding>inflateInternal(inflater, R.layout.activity_nfc_tag_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcTagReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNfcTagReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityNfcTagReaderBinding>inflateInternal(inflater, R.layout.activity_nfc_tag_reader, null, false, component);
  }

  public static ActivityNfcTagReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNfcTagReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from activity_nfc_tag_reader.
    return (ActivityNfcTagReaderBinding)bind(component, view, R.layout.activity_nfc_tag_reader);
  }
}

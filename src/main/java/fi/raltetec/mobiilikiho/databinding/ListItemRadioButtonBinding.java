/*
 * Binds a list_item_radio_button layout whose root is itself the RadioButton. No child lookup is
 * needed, so bind only validates and casts the root.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fi.raltetec.mobiilikiho.R;

public final class ListItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same object as rootView, since the layout's root is the radio button.
   */
  @NonNull
  public final RadioButton rbItem;

  private ListItemRadioButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbItem) {
    this.rootView = rootView;
    this.rbItem = rbItem;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached by the inflater. With attachToParent true, parent must be non-null
   * or addView throws.
   */
  @NonNull
  public static ListItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check throws a NullPointerException with the message "rootView" before the
   * cast. A non-null view that is not a RadioButton fails the cast with ClassCastException.
   */
  @NonNull
  public static ListItemRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton rbItem = (RadioButton) rootView;

    return new ListItemRadioButtonBinding((RadioButton) rootView, rbItem);
  }
}

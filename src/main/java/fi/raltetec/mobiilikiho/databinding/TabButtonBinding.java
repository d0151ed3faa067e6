/*
 * Wraps a layout whose root is itself a MaterialButton, so the binding exposes only that root and
 * has no child views to look up.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;

public final class TabButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private TabButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the button itself; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check is the only validation; the cast below throws
    // ClassCastException if the view is not a MaterialButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabButtonBinding((MaterialButton) rootView);
  }
}

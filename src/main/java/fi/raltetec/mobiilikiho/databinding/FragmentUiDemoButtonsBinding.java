/*
 * Wraps a view inflated from fragment_ui_demo_buttons in a ViewBinding that exposes only its root,
 * which must be a NestedScrollView. Both inflate overloads end in bind, which checks for null and
 * casts.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import fi.raltetec.mobiilikiho.R;

public final class FragmentUiDemoButtonsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentUiDemoButtonsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiDemoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiDemoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so the root stays the inflated view rather than the
    // parent; with attachToParent true a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_ui_demo_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiDemoButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a NestedScrollView.
    return new FragmentUiDemoButtonsBinding((NestedScrollView) rootView);
  }
}

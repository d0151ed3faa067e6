/*
 * View binding for the normal UI demo dialog layout, whose LinearLayout root holds one KihoInput
 * looked up under kh_email. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds the input by id and wraps it, and if the input is missing it throws an exception
 * naming the id instead of returning a partial binding.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoInput;

public final class DialogFragmentUiDemoNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KihoInput khEmail;

  private DialogFragmentUiDemoNormalBinding(@NonNull LinearLayout rootView,
      @NonNull KihoInput khEmail) {
    this.rootView = rootView;
    this.khEmail = khEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUiDemoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUiDemoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return parent instead of this layout's own root; parent still supplies layout parameters.
    // The view is then attached by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_ui_demo_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUiDemoNormalBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.kh_email;
      KihoInput khEmail = ViewBindings.findChildViewById(rootView, id);
      if (khEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFragmentUiDemoNormalBinding((LinearLayout) rootView, khEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

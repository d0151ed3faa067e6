/*
 * Wraps the connection status layout, whose only exposed view is the ConstraintLayout at its root,
 * so clConnectionStatus and getRoot return the same object. Inflation works as in the other
 * bindings: the layout is inflated unattached, added to the parent on request, then bound.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fi.raltetec.mobiilikiho.R;

public final class FragmentConnectionStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConnectionStatus;

  private FragmentConnectionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConnectionStatus) {
    this.rootView = rootView;
    this.clConnectionStatus = clConnectionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connection_status, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionStatusBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the exposed view is the root itself; a root that is not a
    // ConstraintLayout throws ClassCastException.
    ConstraintLayout clConnectionStatus = (ConstraintLayout) rootView;

    return new FragmentConnectionStatusBinding((ConstraintLayout) rootView, clConnectionStatus);
  }
}

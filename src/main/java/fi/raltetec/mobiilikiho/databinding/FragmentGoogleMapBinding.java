/*
 * Holds the ConstraintLayout root of fragment_google_map with its open-map button, map fragment
 * container and linear progress indicator. inflate creates the tree unattached and adds it to the
 * parent only when asked, then calls bind. bind looks up the three children in order and throws
 * naming the first id it cannot find.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fi.raltetec.mobiilikiho.R;

public final class FragmentGoogleMapBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOpenMap;

  @NonNull
  public final FragmentContainerView googleMap;

  @NonNull
  public final LinearProgressIndicator lpiLoader;

  private FragmentGoogleMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenMap, @NonNull FragmentContainerView googleMap,
      @NonNull LinearProgressIndicator lpiLoader) {
    this.rootView = rootView;
    this.btnOpenMap = btnOpenMap;
    this.googleMap = googleMap;
    this.lpiLoader = lpiLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root's layout parameters from the XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleMapBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Each lookup stores its id before searching; a break leaves id on the view that was not
    // found, so a layout missing two children reports only the first.
    missingId: {
      id = R.id.btn_open_map;
      MaterialButton btnOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMap == null) {
        break missingId;
      }

      id = R.id.google_map;
      FragmentContainerView googleMap = ViewBindings.findChildViewById(rootView, id);
      if (googleMap == null) {
        break missingId;
      }

      id = R.id.lpi_loader;
      LinearProgressIndicator lpiLoader = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoader == null) {
        break missingId;
      }

      // All three children were found; the cast requires a ConstraintLayout root.
      return new FragmentGoogleMapBinding((ConstraintLayout) rootView, btnOpenMap, googleMap,
          lpiLoader);
    }
    // The resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

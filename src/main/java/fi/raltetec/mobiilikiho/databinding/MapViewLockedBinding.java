/*
 * Binds a small map-overlay layout whose RelativeLayout root holds an ImageButton; the same root
 * object is exposed both through getRoot and as mapButtonLockedContainer. Both inflate overloads
 * end in bind, which requires only the image button by id and throws naming it when it is absent.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class MapViewLockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only view found by id lookup; the container field is taken from the root, not looked up.
   */
  @NonNull
  public final ImageButton imageButtonMapLocked;

  @NonNull
  public final RelativeLayout mapButtonLockedContainer;

  private MapViewLockedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButtonMapLocked,
      @NonNull RelativeLayout mapButtonLockedContainer) {
    this.rootView = rootView;
    this.imageButtonMapLocked = imageButtonMapLocked;
    this.mapButtonLockedContainer = mapButtonLockedContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.map_view_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewLockedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.imageButtonMapLocked;
      // The lookup covers only descendants of rootView, which is why the container, being the root
      // itself, cannot be found this way.
      ImageButton imageButtonMapLocked = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMapLocked == null) {
        break missingId;
      }

      // The root layout itself is the locked-button container.
      RelativeLayout mapButtonLockedContainer = (RelativeLayout) rootView;

      // rootView is cast twice to RelativeLayout, but both casts yield the same object, so
      // getRoot() and mapButtonLockedContainer are always identical.
      return new MapViewLockedBinding((RelativeLayout) rootView, imageButtonMapLocked,
          mapButtonLockedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the service-toggle screen's two FrameLayout containers and two
 * SwitchMaterial switches, plus its ConstraintLayout root. inflate builds the tree from
 * fragment_service_toggle, and bind resolves the four children in order, throwing with the
 * resource name of the first one absent.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fi.raltetec.mobiilikiho.R;

public final class FragmentServiceToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAssetTracking;

  @NonNull
  public final FrameLayout flLocationTracking;

  @NonNull
  public final SwitchMaterial smAssetTracking;

  @NonNull
  public final SwitchMaterial smLocationTracking;

  /**
   * Reached only from bind, once all four lookups have returned views.
   */
  private FragmentServiceToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAssetTracking, @NonNull FrameLayout flLocationTracking,
      @NonNull SwitchMaterial smAssetTracking, @NonNull SwitchMaterial smLocationTracking) {
    this.rootView = rootView;
    this.flAssetTracking = flAssetTracking;
    this.flLocationTracking = flLocationTracking;
    this.smAssetTracking = smAssetTracking;
    this.smLocationTracking = smLocationTracking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so LayoutInflater returns the inflated root rather than parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceToggleBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // only sm_location_tracking is absent, three lookups succeed and the message names that id.
    missingId: {
      id = R.id.fl_asset_tracking;
      FrameLayout flAssetTracking = ViewBindings.findChildViewById(rootView, id);
      if (flAssetTracking == null) {
        break missingId;
      }

      id = R.id.fl_location_tracking;
      FrameLayout flLocationTracking = ViewBindings.findChildViewById(rootView, id);
      if (flLocationTracking == null) {
        break missingId;
      }

      id = R.id.sm_asset_tracking;
      SwitchMaterial smAssetTracking = ViewBindings.findChildViewById(rootView, id);
      if (smAssetTracking == null) {
        break missingId;
      }

      id = R.id.sm_location_tracking;
      SwitchMaterial smLocationTracking = ViewBindings.findChildViewById(rootView, id);
      if (smLocationTracking == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, even after all four children
      // were found.
      return new FragmentServiceToggleBinding((ConstraintLayout) rootView, flAssetTracking,
          flLocationTracking, smAssetTracking, smLocationTracking);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

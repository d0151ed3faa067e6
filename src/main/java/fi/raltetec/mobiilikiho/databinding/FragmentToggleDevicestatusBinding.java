/*
 * Provides view binding for fragment_toggle_devicestatus, whose root is a RelativeLayout. bind
 * requires a progress bar and a RecyclerView by id and treats the toolbar, an included layout, as
 * optional. The inflate overloads inflate detached, attach by hand when requested and then call
 * bind. A missing required view raises a NullPointerException naming its id.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class FragmentToggleDevicestatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarSavingDriveState;

  @NonNull
  public final RecyclerView recyclerViewStatuses;

  /**
   * Nullable because the toolbar id may be absent from the layout, so callers must check for null
   * before using it.
   */
  @Nullable
  public final AppToolbarInnerBinding toolbar;

  private FragmentToggleDevicestatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarSavingDriveState,
      @NonNull RecyclerView recyclerViewStatuses, @Nullable AppToolbarInnerBinding toolbar) {
    this.rootView = rootView;
    this.progressBarSavingDriveState = progressBarSavingDriveState;
    this.recyclerViewStatuses = recyclerViewStatuses;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToggleDevicestatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToggleDevicestatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_toggle_devicestatus, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToggleDevicestatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBarSavingDriveState;
      ProgressBar progressBarSavingDriveState = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSavingDriveState == null) {
        break missingId;
      }

      id = R.id.recyclerViewStatuses;
      RecyclerView recyclerViewStatuses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatuses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // There is no break here: unlike the two lookups above, a missing toolbar leaves
      // toolbarBinding null instead of failing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      AppToolbarInnerBinding toolbarBinding;
      if (toolbar != null) {
        // The view that was found becomes the root of a nested AppToolbarInnerBinding.
        toolbarBinding = AppToolbarInnerBinding.bind(toolbar);
      }
      else {
        toolbarBinding = null;
      }

      // The root is cast to RelativeLayout, so any other root type fails with ClassCastException.
      return new FragmentToggleDevicestatusBinding((RelativeLayout) rootView,
          progressBarSavingDriveState, recyclerViewStatuses, toolbarBinding);
    }
    // id still holds the failed lookup, which can only be one of the two required views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

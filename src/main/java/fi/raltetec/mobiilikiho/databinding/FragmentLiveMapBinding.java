/*
 * Holds typed references to the live map screen's views so callers can reach them without repeated
 * ID lookups. Either inflate overload builds R.layout.fragment_live_map and hands the new tree to
 * bind. bind finds each of the twenty-two child views by ID and passes them, with the root, to the
 * private constructor. bind fails fast: the first ID not found stops the search and raises a
 * NullPointerException naming that ID, so a binding with missing views is never returned. Every
 * field is final, so the references stay fixed for the life of the binding.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fi.raltetec.mobiilikiho.R;

public final class FragmentLiveMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout,
   * matching the cast bind makes on the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginVehicle;

  @NonNull
  public final Button btnLogoutVehicle;

  @NonNull
  public final Button btnWorkingStatuses;

  @NonNull
  public final CoordinatorLayout clLiveMapBottomSheet;

  @NonNull
  public final ConstraintLayout clLoggedInToVehicle;

  @NonNull
  public final ConstraintLayout clMapWorkingStatusesSelect;

  @NonNull
  public final ConstraintLayout clWorkingStatuses;

  @NonNull
  public final FloatingActionButton fabFocusUser;

  @NonNull
  public final FloatingActionButton fabSettings;

  @NonNull
  public final FragmentContainerView fcvBottomSheetWorksiteDetails;

  @NonNull
  public final FrameLayout flLiveMapGoogleMap;

  @NonNull
  public final FrameLayout flWorksiteDetailsBottomSheet;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llLoadingMask;

  @NonNull
  public final LinearLayout llNotLoggedInToVehicle;

  @NonNull
  public final LinearLayout llOtherWorkingStatusesBackground;

  @NonNull
  public final LinearProgressIndicator lpiLiveMapLoadingWorkingStatuses;

  @NonNull
  public final MaterialButtonToggleGroup mbtgWorkingStatuses;

  @NonNull
  public final TextView tvLoggedInToVehicle;

  @NonNull
  public final TextView tvNotLoggedInToVehicle;

  @NonNull
  public final TextView tvOtherWorkingStatusesCount;

  @NonNull
  public final TextView tvWorkingStatuses;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null when it is stored.
   */
  private FragmentLiveMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLoginVehicle,
      @NonNull Button btnLogoutVehicle, @NonNull Button btnWorkingStatuses,
      @NonNull CoordinatorLayout clLiveMapBottomSheet, @NonNull ConstraintLayout clLoggedInToVehicle,
      @NonNull ConstraintLayout clMapWorkingStatusesSelect, @NonNull ConstraintLayout clWorkingStatuses,
      @NonNull FloatingActionButton fabFocusUser, @NonNull FloatingActionButton fabSettings,
      @NonNull FragmentContainerView fcvBottomSheetWorksiteDetails,
      @NonNull FrameLayout flLiveMapGoogleMap, @NonNull FrameLayout flWorksiteDetailsBottomSheet,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llLoadingMask,
      @NonNull LinearLayout llNotLoggedInToVehicle, @NonNull LinearLayout llOtherWorkingStatusesBackground,
      @NonNull LinearProgressIndicator lpiLiveMapLoadingWorkingStatuses,
      @NonNull MaterialButtonToggleGroup mbtgWorkingStatuses, @NonNull TextView tvLoggedInToVehicle,
      @NonNull TextView tvNotLoggedInToVehicle, @NonNull TextView tvOtherWorkingStatusesCount,
      @NonNull TextView tvWorkingStatuses) {
    this.rootView = rootView;
    this.btnLoginVehicle = btnLoginVehicle;
    this.btnLogoutVehicle = btnLogoutVehicle;
    this.btnWorkingStatuses = btnWorkingStatuses;
    this.clLiveMapBottomSheet = clLiveMapBottomSheet;
    this.clLoggedInToVehicle = clLoggedInToVehicle;
    this.clMapWorkingStatusesSelect = clMapWorkingStatusesSelect;
    this.clWorkingStatuses = clWorkingStatuses;
    this.fabFocusUser = fabFocusUser;
    this.fabSettings = fabSettings;
    this.fcvBottomSheetWorksiteDetails = fcvBottomSheetWorksiteDetails;
    this.flLiveMapGoogleMap = flLiveMapGoogleMap;
    this.flWorksiteDetailsBottomSheet = flWorksiteDetailsBottomSheet;
    this.llActions = llActions;
    this.llLoadingMask = llLoadingMask;
    this.llNotLoggedInToVehicle = llNotLoggedInToVehicle;
    this.llOtherWorkingStatusesBackground = llOtherWorkingStatusesBackground;
    this.lpiLiveMapLoadingWorkingStatuses = lpiLiveMapLoadingWorkingStatuses;
    this.mbtgWorkingStatuses = mbtgWorkingStatuses;
    this.tvLoggedInToVehicle = tvLoggedInToVehicle;
    this.tvNotLoggedInToVehicle = tvNotLoggedInToVehicle;
    this.tvOtherWorkingStatusesCount = tvOtherWorkingStatusesCount;
    this.tvWorkingStatuses = tvWorkingStatuses;
  }

  /**
   * Satisfies ViewBinding; the return type narrows View to ConstraintLayout so callers can use
   * layout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a detached tree whose root has no
    // parent-derived layout params; the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when a parent is given. The parent still supplies
    // matching LayoutParams for the root, and attaching is done by hand below. Inflating with
    // attach set to true would return the parent instead of the layout root, and bind would then
    // receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_map, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException,
    // so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this labeled block
    // leaves id holding the absent view's ID for the error below. Lookups run in field order, so
    // only the first missing ID is reported. Example: if fab_settings is absent, the first eight
    // lookups succeed, id becomes R.id.fab_settings, the search returns null, and control jumps
    // past the return to the throw.
    missingId: {
      id = R.id.btn_login_vehicle;
      // findChildViewById returns null when no view with the ID is found. Its generic result is
      // typed by the assignment, so a view with the right ID but an incompatible class throws
      // ClassCastException here instead of breaking out.
      Button btnLoginVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginVehicle == null) {
        break missingId;
      }

      id = R.id.btn_logout_vehicle;
      Button btnLogoutVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutVehicle == null) {
        break missingId;
      }

      id = R.id.btn_working_statuses;
      Button btnWorkingStatuses = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkingStatuses == null) {
        break missingId;
      }

      id = R.id.cl_live_map_bottom_sheet;
      CoordinatorLayout clLiveMapBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clLiveMapBottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_logged_in_to_vehicle;
      ConstraintLayout clLoggedInToVehicle = ViewBindings.findChildViewById(rootView, id);
      if (clLoggedInToVehicle == null) {
        break missingId;
      }

      id = R.id.cl_map_working_statuses_select;
      ConstraintLayout clMapWorkingStatusesSelect = ViewBindings.findChildViewById(rootView, id);
      if (clMapWorkingStatusesSelect == null) {
        break missingId;
      }

      id = R.id.cl_working_statuses;
      ConstraintLayout clWorkingStatuses = ViewBindings.findChildViewById(rootView, id);
      if (clWorkingStatuses == null) {
        break missingId;
      }

      id = R.id.fab_focus_user;
      FloatingActionButton fabFocusUser = ViewBindings.findChildViewById(rootView, id);
      if (fabFocusUser == null) {
        break missingId;
      }

      id = R.id.fab_settings;
      FloatingActionButton fabSettings = ViewBindings.findChildViewById(rootView, id);
      if (fabSettings == null) {
        break missingId;
      }

      id = R.id.fcv_bottom_sheet_worksite_details;
      FragmentContainerView fcvBottomSheetWorksiteDetails = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottomSheetWorksiteDetails == null) {
        break missingId;
      }

      id = R.id.fl_live_map_google_map;
      FrameLayout flLiveMapGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (flLiveMapGoogleMap == null) {
        break missingId;
      }

      id = R.id.fl_worksite_details_bottom_sheet;
      FrameLayout flWorksiteDetailsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (flWorksiteDetailsBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_loading_mask;
      LinearLayout llLoadingMask = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingMask == null) {
        break missingId;
      }

      id = R.id.ll_not_logged_in_to_vehicle;
      LinearLayout llNotLoggedInToVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llNotLoggedInToVehicle == null) {
        break missingId;
      }

      id = R.id.ll_other_working_statuses_background;
      LinearLayout llOtherWorkingStatusesBackground = ViewBindings.findChildViewById(rootView, id);
      if (llOtherWorkingStatusesBackground == null) {
        break missingId;
      }

      id = R.id.lpi_live_map_loading_working_statuses;
      LinearProgressIndicator lpiLiveMapLoadingWorkingStatuses = ViewBindings.findChildViewById(rootView, id);
      if (lpiLiveMapLoadingWorkingStatuses == null) {
        break missingId;
      }

      id = R.id.mbtg_working_statuses;
      MaterialButtonToggleGroup mbtgWorkingStatuses = ViewBindings.findChildViewById(rootView, id);
      if (mbtgWorkingStatuses == null) {
        break missingId;
      }

      id = R.id.tv_logged_in_to_vehicle;
      TextView tvLoggedInToVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedInToVehicle == null) {
        break missingId;
      }

      id = R.id.tv_not_logged_in_to_vehicle;
      TextView tvNotLoggedInToVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLoggedInToVehicle == null) {
        break missingId;
      }

      id = R.id.tv_other_working_statuses_count;
      TextView tvOtherWorkingStatusesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherWorkingStatusesCount == null) {
        break missingId;
      }

      id = R.id.tv_working_statuses;
      TextView tvWorkingStatuses = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingStatuses == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all twenty-two lookups have passed.
      return new FragmentLiveMapBinding((ConstraintLayout) rootView, btnLoginVehicle,
          btnLogoutVehicle, btnWorkingStatuses, clLiveMapBottomSheet, clLoggedInToVehicle,
          clMapWorkingStatusesSelect, clWorkingStatuses, fabFocusUser, fabSettings,
          fcvBottomSheetWorksiteDetails, flLiveMapGoogleMap, flWorksiteDetailsBottomSheet,
          llActions, llLoadingMask, llNotLoggedInToVehicle, llOtherWorkingStatusesBackground,
          lpiLiveMapLoadingWorkingStatuses, mbtgWorkingStatuses, tvLoggedInToVehicle,
          tvNotLoggedInToVehicle, tvOtherWorkingStatusesCount, tvWorkingStatuses);
    }
    // Turns the numeric ID into its resource name, such as "fi.raltetec.mobiilikiho:id/fab_settings",
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and its message carries the full resource
    // name rather than the bare integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

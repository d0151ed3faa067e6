/*
 * Binds the overview layout, whose root is a SwipeRefreshLayout, to typed fields for five
 * LinearLayout sections. inflate creates R.layout.fragment_overview and passes it to bind. bind
 * finds each section by ID in a fixed order and throws on the first one missing. The root is
 * exposed twice, through getRoot() and through srlUserAssigns, and both point at the same object.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout overviewDeviceInfo;

  @NonNull
  public final LinearLayout overviewDrivesStats;

  @NonNull
  public final LinearLayout overviewPoleStatus;

  @NonNull
  public final LinearLayout overviewWorkTasks;

  @NonNull
  public final LinearLayout overviewWorkTime;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final SwipeRefreshLayout srlUserAssigns;

  private FragmentOverviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout overviewDeviceInfo, @NonNull LinearLayout overviewDrivesStats,
      @NonNull LinearLayout overviewPoleStatus, @NonNull LinearLayout overviewWorkTasks,
      @NonNull LinearLayout overviewWorkTime, @NonNull SwipeRefreshLayout srlUserAssigns) {
    this.rootView = rootView;
    this.overviewDeviceInfo = overviewDeviceInfo;
    this.overviewDrivesStats = overviewDrivesStats;
    this.overviewPoleStatus = overviewPoleStatus;
    this.overviewWorkTasks = overviewWorkTasks;
    this.overviewWorkTime = overviewWorkTime;
    this.srlUserAssigns = srlUserAssigns;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind pointed at the inflated root rather than at parent.
    // Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written before its search, so breaking out leaves id naming the first absent
    // section. Example: if overviewPoleStatus is missing, two lookups succeed and the error names
    // R.id.overviewPoleStatus.
    missingId: {
      id = R.id.overviewDeviceInfo;
      LinearLayout overviewDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (overviewDeviceInfo == null) {
        break missingId;
      }

      id = R.id.overviewDrivesStats;
      LinearLayout overviewDrivesStats = ViewBindings.findChildViewById(rootView, id);
      if (overviewDrivesStats == null) {
        break missingId;
      }

      id = R.id.overviewPoleStatus;
      LinearLayout overviewPoleStatus = ViewBindings.findChildViewById(rootView, id);
      if (overviewPoleStatus == null) {
        break missingId;
      }

      id = R.id.overviewWorkTasks;
      LinearLayout overviewWorkTasks = ViewBindings.findChildViewById(rootView, id);
      if (overviewWorkTasks == null) {
        break missingId;
      }

      id = R.id.overviewWorkTime;
      LinearLayout overviewWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (overviewWorkTime == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by casting rootView instead of by an ID
      // lookup. The cast throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout srlUserAssigns = (SwipeRefreshLayout) rootView;

      return new FragmentOverviewBinding((SwipeRefreshLayout) rootView, overviewDeviceInfo,
          overviewDrivesStats, overviewPoleStatus, overviewWorkTasks, overviewWorkTime,
          srlUserAssigns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

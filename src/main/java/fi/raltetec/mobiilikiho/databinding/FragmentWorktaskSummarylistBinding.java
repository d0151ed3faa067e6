/*
 * Wraps the summary list layout, a RelativeLayout root holding one required ViewPager, and gives
 * callers inflate and bind entry points that fail fast when that pager is missing.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import fi.raltetec.mobiilikiho.R;

public final class FragmentWorktaskSummarylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPagerSummaryList;

  private FragmentWorktaskSummarylistBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewPagerSummaryList) {
    this.rootView = rootView;
    this.viewPagerSummaryList = viewPagerSummaryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorktaskSummarylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorktaskSummarylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout parameters come from the parent,
    // then attaches by hand only when asked. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_worktask_summarylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorktaskSummarylistBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      // The lookup searches beneath the root. If it fails, control leaves the labeled block with
      // the id set, and the throw below builds its message from it.
      ViewPager viewPagerSummaryList = ViewBindings.findChildViewById(rootView, R.id.viewPagerSummaryList);
      if (viewPagerSummaryList == null) {
        id = R.id.viewPagerSummaryList;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentWorktaskSummarylistBinding((RelativeLayout) rootView, viewPagerSummaryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the ConstraintLayout root of fragment_eltel_work_order_view_pager with its TabLayout and
 * ViewPager2 children. inflate builds the view tree unattached, adds it to the parent only on
 * request, then hands it to bind. bind looks up each required child by id and throws if one is
 * absent.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fi.raltetec.mobiilikiho.R;

public final class FragmentEltelWorkOrderViewPagerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlEltelWorkNumber;

  @NonNull
  public final ViewPager2 vp2EltelWorkNumber;

  private FragmentEltelWorkOrderViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlEltelWorkNumber, @NonNull ViewPager2 vp2EltelWorkNumber) {
    this.rootView = rootView;
    this.tlEltelWorkNumber = tlEltelWorkNumber;
    this.vp2EltelWorkNumber = vp2EltelWorkNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEltelWorkOrderViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEltelWorkOrderViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. Passing
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_eltel_work_order_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEltelWorkOrderViewPagerBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Each lookup stores its id before searching, so on a break id names the first missing view.
    missingId: {
      id = R.id.tl_eltel_work_number;
      TabLayout tlEltelWorkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlEltelWorkNumber == null) {
        break missingId;
      }

      id = R.id.vp2_eltel_work_number;
      ViewPager2 vp2EltelWorkNumber = ViewBindings.findChildViewById(rootView, id);
      if (vp2EltelWorkNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentEltelWorkOrderViewPagerBinding((ConstraintLayout) rootView,
          tlEltelWorkNumber, vp2EltelWorkNumber);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

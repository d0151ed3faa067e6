/*
 * View binding for the navigation drawer heading layout. Its FrameLayout root holds two
 * FragmentContainerViews, an ImageView, two MaterialTextViews and a MaterialButton. inflate
 * creates the hierarchy and passes its root to bind. bind looks up the six children in field order
 * and stops at the first absent one with a NullPointerException naming its id. The binding only
 * holds references to the two container views and does not place any fragment in them.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public final class DrawerDefaultListHeadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fServiceToggle;

  @NonNull
  public final FragmentContainerView fcvConnectionStatus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView overviewUserCompany;

  @NonNull
  public final MaterialTextView overviewUserName;

  /**
   * Typed as MaterialButton, so the view under R.id.tv_sign_out must be a MaterialButton or a
   * subclass of it, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton tvSignOut;

  /**
   * Private, so only bind creates instances, and only after every child has been found.
   */
  private DrawerDefaultListHeadingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fServiceToggle,
      @NonNull FragmentContainerView fcvConnectionStatus, @NonNull ImageView imageView,
      @NonNull MaterialTextView overviewUserCompany, @NonNull MaterialTextView overviewUserName,
      @NonNull MaterialButton tvSignOut) {
    this.rootView = rootView;
    this.fServiceToggle = fServiceToggle;
    this.fcvConnectionStatus = fcvConnectionStatus;
    this.imageView = imageView;
    this.overviewUserCompany = overviewUserCompany;
    this.overviewUserName = overviewUserName;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerDefaultListHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has no container layout parameters until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerDefaultListHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root instead of parent.
    // Attaching happens on the next lines, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.drawer_default_list_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerDefaultListHeadingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id is set before each lookup so the error path can name the failing view. For example, if
    // overviewUserCompany is absent, the first three lookups have succeeded, id holds
    // R.id.overviewUserCompany, and the last two are skipped.
    missingId: {
      id = R.id.f_service_toggle;
      FragmentContainerView fServiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (fServiceToggle == null) {
        break missingId;
      }

      id = R.id.fcv_connection_status;
      FragmentContainerView fcvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (fcvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overviewUserCompany;
      MaterialTextView overviewUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (overviewUserCompany == null) {
        break missingId;
      }

      id = R.id.overviewUserName;
      MaterialTextView overviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (overviewUserName == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      MaterialButton tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a FrameLayout
      // or else throws ClassCastException.
      return new DrawerDefaultListHeadingBinding((FrameLayout) rootView, fServiceToggle,
          fcvConnectionStatus, imageView, overviewUserCompany, overviewUserName, tvSignOut);
    }
    // Resources.getResourceName renders the id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

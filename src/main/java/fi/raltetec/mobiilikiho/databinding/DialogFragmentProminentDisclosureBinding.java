/*
 * Gives typed access to the two buttons, the icon, the action row and the two text views of the
 * prominent disclosure layout, whose root is a LinearLayout. inflate always inflates detached,
 * adds the root to the parent itself only when asked, and then hands the root to bind. bind looks
 * up each required child in turn and builds the binding only if every one is found; otherwise it
 * fails with the resource name of the first missing id.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class DialogFragmentProminentDisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDeny;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final TextView mtvTitle;

  @NonNull
  public final TextView tvProminent;

  private DialogFragmentProminentDisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnDeny, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llActions, @NonNull TextView mtvTitle,
      @NonNull TextView tvProminent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.ivIcon = ivIcon;
    this.llActions = llActions;
    this.mtvTitle = mtvTitle;
    this.tvProminent = tvProminent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProminentDisclosureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProminentDisclosureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the layout root, so
    // attachment is done separately by addView. If attachToParent is true and the parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_prominent_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProminentDisclosureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that on break it still names the view that was not
    // found. For example, if btn_accept is found but btn_deny is absent, the lookups stop there
    // and the exception message carries btn_deny's resource name.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      Button btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.mtv_title;
      TextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.tv_prominent;
      TextView tvProminent = ViewBindings.findChildViewById(rootView, id);
      if (tvProminent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogFragmentProminentDisclosureBinding((LinearLayout) rootView, btnAccept,
          btnDeny, ivIcon, llActions, mtvTitle, tvProminent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the kiho_badge layout: a ConstraintLayout root holding start and end icons, each with its
 * own background image, plus a MaterialTextView for the badge text. The inflate methods build the
 * tree and pass it to bind, which resolves the five children by id and throws with the first
 * missing resource name. The root is exposed twice, through getRoot and as clBadgeBackground, and
 * both refer to the same object.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

/**
 * A {@link ViewBinding} implementation for {@link R.layout#kiho_badge}.
 */
public final class KihoBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this view can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout clBadgeBackground;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivEndIconBackground;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final ImageView ivStartIconBackground;

  @NonNull
  public final MaterialTextView mtvBadgeText;

  private KihoBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadgeBackground, @NonNull ImageView ivEndIcon,
      @NonNull ImageView ivEndIconBackground, @NonNull ImageView ivStartIcon,
      @NonNull ImageView ivStartIconBackground, @NonNull MaterialTextView mtvBadgeText) {
    this.rootView = rootView;
    this.clBadgeBackground = clBadgeBackground;
    this.ivEndIcon = ivEndIcon;
    this.ivEndIconBackground = ivEndIconBackground;
    this.ivStartIcon = ivStartIcon;
    this.ivStartIconBackground = ivStartIconBackground;
    this.mtvBadgeText = mtvBadgeText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KihoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KihoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the badge root rather
    // than the parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.kiho_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KihoBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clBadgeBackground = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so the error path below can report which view was
      // absent.
      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_end_icon_background;
      ImageView ivEndIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIconBackground == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_icon_background;
      ImageView ivStartIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIconBackground == null) {
        break missingId;
      }

      id = R.id.mtv_badge_text;
      MaterialTextView mtvBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (mtvBadgeText == null) {
        break missingId;
      }

      return new KihoBadgeBinding((ConstraintLayout) rootView, clBadgeBackground, ivEndIcon,
          ivEndIconBackground, ivStartIcon, ivStartIconBackground, mtvBadgeText);
    }
    // Reached only through a break, when id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

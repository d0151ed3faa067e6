/*
 * Holds direct references to the five child views of the performer list row, found by id, with no
 * rebind logic. inflate builds the row from list_item_user_assign_performer and hands it to bind.
 * bind looks up each child in turn and either returns a binding or throws, naming the first id it
 * could not find.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class ListItemUserAssignPerformerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPerformerAsset;

  @NonNull
  public final TextView tvPerformerEstimatedSchedule;

  @NonNull
  public final TextView tvPerformerState;

  @NonNull
  public final TextView tvPerformerUser;

  @NonNull
  public final View vDivider;

  private ListItemUserAssignPerformerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPerformerAsset, @NonNull TextView tvPerformerEstimatedSchedule,
      @NonNull TextView tvPerformerState, @NonNull TextView tvPerformerUser,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvPerformerAsset = tvPerformerAsset;
    this.tvPerformerEstimatedSchedule = tvPerformerEstimatedSchedule;
    this.tvPerformerState = tvPerformerState;
    this.tvPerformerUser = tvPerformerUser;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserAssignPerformerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserAssignPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because it would then return the parent instead of the
    // row; the row is added by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_user_assign_performer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserAssignPerformerBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named
    int id;
    // A failed lookup breaks out of this block and skips the return. Control then falls through to
    // the exception with id still holding the view that was missing.
    missingId: {
      id = R.id.tv_performer_asset;
      TextView tvPerformerAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformerAsset == null) {
        break missingId;
      }

      id = R.id.tv_performer_estimated_schedule;
      TextView tvPerformerEstimatedSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformerEstimatedSchedule == null) {
        break missingId;
      }

      id = R.id.tv_performer_state;
      TextView tvPerformerState = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformerState == null) {
        break missingId;
      }

      id = R.id.tv_performer_user;
      TextView tvPerformerUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformerUser == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListItemUserAssignPerformerBinding((LinearLayout) rootView, tvPerformerAsset,
          tvPerformerEstimatedSchedule, tvPerformerState, tvPerformerUser, vDivider);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

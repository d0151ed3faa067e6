/*
 * Wraps a row layout whose root is a single TextView, so there are no child ids to look up and the
 * binding holds only that root; both inflate overloads end in bind, which checks for null and
 * casts.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fi.raltetec.mobiilikiho.R;

public final class ListviewRowWorktasksummaryDriveEventBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListviewRowWorktasksummaryDriveEventBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRowWorktasksummaryDriveEventBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowWorktasksummaryDriveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_row_worktasksummary_drive_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowWorktasksummaryDriveEventBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check turns a null argument into a
    // NullPointerException named rootView instead of a failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ListviewRowWorktasksummaryDriveEventBinding((TextView) rootView);
  }
}

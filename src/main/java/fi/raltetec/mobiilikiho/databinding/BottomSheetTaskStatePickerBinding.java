/*
 * View binding for bottom_sheet_task_state_picker that holds its root LinearLayout and three
 * MaterialTextView rows. inflate creates the view tree, optionally adds it to a parent, and then
 * hands it to bind. bind looks up each row by id and fails fast if any of them is absent. No
 * data-binding variables or observers are involved, and all fields are fixed at construction.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

/**
 * View binding for bottom_sheet_task_state_picker: one row per state a task can be moved to.
 */
public final class BottomSheetTaskStatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView mtvAccepted;

  @NonNull
  public final MaterialTextView mtvAssigned;

  @NonNull
  public final MaterialTextView mtvRejected;

  private BottomSheetTaskStatePickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView mtvAccepted, @NonNull MaterialTextView mtvAssigned, @NonNull MaterialTextView mtvRejected) {
    this.rootView = rootView;
    this.mtvAccepted = mtvAccepted;
    this.mtvAssigned = mtvAssigned;
    this.mtvRejected = mtvRejected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTaskStatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTaskStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the inflated root, not the parent, is returned,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_task_state_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTaskStatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order. At the first absent view the code breaks out with id still holding
    // that view's id, so the exception names exactly that view.
    missingId: {
      id = R.id.mtv_accepted;
      MaterialTextView mtvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (mtvAccepted == null) {
        break missingId;
      }

      id = R.id.mtv_assigned;
      MaterialTextView mtvAssigned = ViewBindings.findChildViewById(rootView, id);
      if (mtvAssigned == null) {
        break missingId;
      }

      id = R.id.mtv_rejected;
      MaterialTextView mtvRejected = ViewBindings.findChildViewById(rootView, id);
      if (mtvRejected == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new BottomSheetTaskStatePickerBinding((LinearLayout) rootView, mtvAccepted, mtvAssigned, mtvRejected);
    }
    // getResourceName gives the full package:type/entry name. For example, if mtv_assigned is
    // missing, the message names that entry, and mtv_rejected is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

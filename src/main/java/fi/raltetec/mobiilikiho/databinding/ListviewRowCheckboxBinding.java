/*
 * Binds listview_row_checkbox: a LinearLayout root holding a selection checkbox and an inner
 * list-item LinearLayout. inflate always goes through bind, which checks the two children in order
 * and stops at the first one missing. A successful bind keeps all three views as final fields, so
 * callers can read them without further lookups.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

/**
 * A view binding class for the views included in the checkbox row layout file.
 */
public final class ListviewRowCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsSelected;

  @NonNull
  public final LinearLayout llListItem;

  /**
   * Only bind calls this, after both children have been found.
   */
  private ListviewRowCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIsSelected,
      @NonNull LinearLayout llListItem) {
    this.rootView = rootView;
    this.cbIsSelected = cbIsSelected;
    this.llListItem = llListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply. The view is added only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.listview_row_checkbox, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is looked up first. If it is missing, the inner layout is never searched and
    // the error names cb_is_selected.
    missingId: {
      id = R.id.cb_is_selected;
      CheckBox cbIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbIsSelected == null) {
        break missingId;
      }

      id = R.id.ll_list_item;
      LinearLayout llListItem = ViewBindings.findChildViewById(rootView, id);
      if (llListItem == null) {
        break missingId;
      }

      // The passed view must itself be a LinearLayout, or the cast throws.
      return new ListviewRowCheckboxBinding((LinearLayout) rootView, cbIsSelected, llListItem);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

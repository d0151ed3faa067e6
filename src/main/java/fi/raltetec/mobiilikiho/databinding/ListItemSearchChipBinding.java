/*
 * Binds a list_item_search_chip layout, a ConstraintLayout root holding a remove-filter image and
 * a filter text. inflate creates the layout and hands it to bind, which finds both children by id.
 * bind returns a binding only when both are present and otherwise throws with the missing id's
 * resource name.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class ListItemSearchChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemoveFilter;

  @NonNull
  public final TextView tvFilterText;

  private ListItemSearchChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemoveFilter, @NonNull TextView tvFilterText) {
    this.rootView = rootView;
    this.ivRemoveFilter = ivRemoveFilter;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, so attachment happens only through the explicit addView. That
   * call requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ListItemSearchChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up first and the text second. If both are missing, the error names
   * iv_remove_filter.
   */
  @NonNull
  public static ListItemSearchChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_remove_filter;
      ImageView ivRemoveFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_text;
      TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // then fails with ClassCastException rather than the missing-view error.
      return new ListItemSearchChipBinding((ConstraintLayout) rootView, ivRemoveFilter,
          tvFilterText);
    }
    // id still holds the lookup that returned null, which gives the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bottom_sheet_fragment_asset_order_by layout, a ConstraintLayout root that holds a
 * MaterialButton and a RecyclerView. inflate creates the hierarchy detached, adds it to parent if
 * asked, and hands the root to bind. bind requires both children by id and throws
 * NullPointerException naming the first one it cannot find.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;

/**
 * View binding for bottom_sheet_fragment_asset_order_by: the sort direction button above the list
 * of sort fields.
 */
public final class BottomSheetFragmentAssetOrderByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mbtnChangeOrder;

  @NonNull
  public final RecyclerView rvList;

  private BottomSheetFragmentAssetOrderByBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton mbtnChangeOrder, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.mbtnChangeOrder = mbtnChangeOrder;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentAssetOrderByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentAssetOrderByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_asset_order_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentAssetOrderByBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block knows which one failed.
    // mbtn_change_order is checked before rv_list.
    missingId: {
      id = R.id.mbtn_change_order;
      MaterialButton mbtnChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (mbtnChangeOrder == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetFragmentAssetOrderByBinding((ConstraintLayout) rootView, mbtnChangeOrder, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through break; the successful path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

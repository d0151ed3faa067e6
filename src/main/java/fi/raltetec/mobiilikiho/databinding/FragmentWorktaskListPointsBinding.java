/*
 * Wraps the inflated fragment_worktask_list_points layout with typed fields for two floating
 * action buttons, an empty-state text and a list. inflate inflates the layout detached, optionally
 * adds it to the parent and then calls bind. bind resolves each of the four required views by id
 * and returns a fully populated binding or throws NullPointerException naming the first missing
 * id. The constructor is private, so instances come only from inflate or bind.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.raltetec.mobiilikiho.R;

public final class FragmentWorktaskListPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddPoint;

  @NonNull
  public final FloatingActionButton buttonShowMap;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView pointRecycleView;

  private FragmentWorktaskListPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonAddPoint, @NonNull FloatingActionButton buttonShowMap,
      @NonNull TextView empty, @NonNull RecyclerView pointRecycleView) {
    this.rootView = rootView;
    this.buttonAddPoint = buttonAddPoint;
    this.buttonShowMap = buttonShowMap;
    this.empty = empty;
    this.pointRecycleView = pointRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorktaskListPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached layout whose root layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorktaskListPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make LayoutInflater return the parent rather than the layout root that
    // bind needs; the parent is still passed so matching layout params are created.
    View root = inflater.inflate(R.layout.fragment_worktask_list_points, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorktaskListPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the missing view; for
      // example, if pointRecycleView is absent, the exception message carries the resource name of
      // R.id.pointRecycleView.
      id = R.id.buttonAddPoint;
      FloatingActionButton buttonAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPoint == null) {
        break missingId;
      }

      id = R.id.buttonShowMap;
      FloatingActionButton buttonShowMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowMap == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.pointRecycleView;
      RecyclerView pointRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (pointRecycleView == null) {
        break missingId;
      }

      return new FragmentWorktaskListPointsBinding((RelativeLayout) rootView, buttonAddPoint,
          buttonShowMap, empty, pointRecycleView);
    }
    // getResourceName yields the package:type/name form of the id, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

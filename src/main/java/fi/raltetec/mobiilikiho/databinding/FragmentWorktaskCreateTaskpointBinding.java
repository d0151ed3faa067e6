/*
 * Holds typed references to the views of the create-taskpoint fragment layout: two image buttons,
 * an address field, a list and a map frame. inflate builds the layout and passes its root to bind,
 * which looks up each child view by id in turn and constructs the binding from them. The first
 * view it cannot find stops the lookup, and bind throws NullPointerException naming that view's
 * resource id. The binding only keeps references; it sets nothing on the views.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class FragmentWorktaskCreateTaskpointBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonFindSelf;

  @NonNull
  public final ImageButton buttonSaveLocation;

  @NonNull
  public final EditText editTextPointAddress;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout worktaskCreatePointsMap;

  private FragmentWorktaskCreateTaskpointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonFindSelf, @NonNull ImageButton buttonSaveLocation,
      @NonNull EditText editTextPointAddress, @NonNull ListView list,
      @NonNull FrameLayout worktaskCreatePointsMap) {
    this.rootView = rootView;
    this.buttonFindSelf = buttonFindSelf;
    this.buttonSaveLocation = buttonSaveLocation;
    this.editTextPointAddress = editTextPointAddress;
    this.list = list;
    this.worktaskCreatePointsMap = worktaskCreatePointsMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorktaskCreateTaskpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorktaskCreateTaskpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_worktask_create_taskpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorktaskCreateTaskpointBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.buttonFindSelf;
      ImageButton buttonFindSelf = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindSelf == null) {
        break missingId;
      }

      id = R.id.buttonSaveLocation;
      ImageButton buttonSaveLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveLocation == null) {
        break missingId;
      }

      id = R.id.editTextPointAddress;
      EditText editTextPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextPointAddress == null) {
        break missingId;
      }

      // This list is found by the framework id android.R.id.list, not by an id of the app.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.worktask_create_points_map;
      FrameLayout worktaskCreatePointsMap = ViewBindings.findChildViewById(rootView, id);
      if (worktaskCreatePointsMap == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentWorktaskCreateTaskpointBinding((LinearLayout) rootView, buttonFindSelf,
          buttonSaveLocation, editTextPointAddress, list, worktaskCreatePointsMap);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g. a
    // missing map frame is reported by its worktask_create_points_map name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

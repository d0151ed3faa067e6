/*
 * Binds a work-task point row whose LinearLayout root holds a navigate FloatingActionButton, a
 * delete ImageButton, a LinearLayout named materialPoints, a CircleTextView and four text views.
 * Both inflate overloads end in bind, which resolves all eight children by id in a fixed order and
 * either returns a binding holding them or throws naming the first missing id. Because
 * materialPoints is exposed as a LinearLayout, callers can add child views to it directly through
 * this binding.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.CircleTextView;

public final class ListviewRowWorktaskPointBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it typed as LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton buttonNavigate;

  @NonNull
  public final ImageButton imageButtonDeletePoint;

  @NonNull
  public final LinearLayout materialPoints;

  @NonNull
  public final TextView textViewListWorkTaskDescription;

  @NonNull
  public final TextView textViewLocationCount;

  @NonNull
  public final TextView textViewTaskStartAddress;

  /**
   * Held as CircleTextView rather than TextView, so a plain TextView under this id would make bind
   * fail with ClassCastException at the assignment of the lookup result.
   */
  @NonNull
  public final CircleTextView textViewTimeOfArrival;

  @NonNull
  public final TextView textViewpointPersons;

  private ListviewRowWorktaskPointBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton buttonNavigate, @NonNull ImageButton imageButtonDeletePoint,
      @NonNull LinearLayout materialPoints, @NonNull TextView textViewListWorkTaskDescription,
      @NonNull TextView textViewLocationCount, @NonNull TextView textViewTaskStartAddress,
      @NonNull CircleTextView textViewTimeOfArrival, @NonNull TextView textViewpointPersons) {
    this.rootView = rootView;
    this.buttonNavigate = buttonNavigate;
    this.imageButtonDeletePoint = imageButtonDeletePoint;
    this.materialPoints = materialPoints;
    this.textViewListWorkTaskDescription = textViewListWorkTaskDescription;
    this.textViewLocationCount = textViewLocationCount;
    this.textViewTaskStartAddress = textViewTaskStartAddress;
    this.textViewTimeOfArrival = textViewTimeOfArrival;
    this.textViewpointPersons = textViewpointPersons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A row inflated this way has no parent, so the caller has to add it to a container before it is
   * shown.
   */
  @NonNull
  public static ListviewRowWorktaskPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowWorktaskPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for LayoutParams; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.listview_row_worktask_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowWorktaskPointBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, for the error message when it is missing.
    int id;
    // A failed lookup breaks to the throw after this block; with buttonNavigate and
    // textViewpointPersons both absent, for example, the message names buttonNavigate, since it is
    // checked first.
    missingId: {
      id = R.id.buttonNavigate;
      // Only descendants of rootView are searched, and if an id repeats, the first match in child
      // order is taken.
      FloatingActionButton buttonNavigate = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigate == null) {
        break missingId;
      }

      id = R.id.imageButtonDeletePoint;
      ImageButton imageButtonDeletePoint = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDeletePoint == null) {
        break missingId;
      }

      id = R.id.materialPoints;
      LinearLayout materialPoints = ViewBindings.findChildViewById(rootView, id);
      if (materialPoints == null) {
        break missingId;
      }

      id = R.id.textViewListWorkTaskDescription;
      TextView textViewListWorkTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewListWorkTaskDescription == null) {
        break missingId;
      }

      id = R.id.textViewLocationCount;
      TextView textViewLocationCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationCount == null) {
        break missingId;
      }

      id = R.id.textViewTaskStartAddress;
      TextView textViewTaskStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskStartAddress == null) {
        break missingId;
      }

      id = R.id.textViewTimeOfArrival;
      CircleTextView textViewTimeOfArrival = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeOfArrival == null) {
        break missingId;
      }

      id = R.id.textViewpointPersons;
      TextView textViewpointPersons = ViewBindings.findChildViewById(rootView, id);
      if (textViewpointPersons == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast fails if the layout's root is
      // not a LinearLayout.
      return new ListviewRowWorktaskPointBinding((LinearLayout) rootView, buttonNavigate,
          imageButtonDeletePoint, materialPoints, textViewListWorkTaskDescription,
          textViewLocationCount, textViewTaskStartAddress, textViewTimeOfArrival,
          textViewpointPersons);
    }
    // The failure is reported as a NullPointerException naming the id rather than as a null
    // return, so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the title and description text views of the layout for a selected work-time spinner entry,
 * rooted in a LinearLayout. Either inflate overload routes into bind. bind resolves both ids and
 * returns a complete instance, or throws NullPointerException naming the first missing id, so
 * callers never see a half-filled binding.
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

public final class SpinnerWorktimeSelectedDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewWorkTimeDropdownSelectedDescription;

  @NonNull
  public final TextView textViewWorkTimeDropdownSelectedTitle;

  private SpinnerWorktimeSelectedDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewWorkTimeDropdownSelectedDescription,
      @NonNull TextView textViewWorkTimeDropdownSelectedTitle) {
    this.rootView = rootView;
    this.textViewWorkTimeDropdownSelectedDescription = textViewWorkTimeDropdownSelectedDescription;
    this.textViewWorkTimeDropdownSelectedTitle = textViewWorkTimeDropdownSelectedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWorktimeSelectedDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWorktimeSelectedDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this method controls attachment; the parent, if given, still
    // provides layout parameters for the new root. With attachToParent true and no parent, addView
    // throws.
    View root = inflater.inflate(R.layout.spinner_worktime_selected_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWorktimeSelectedDropdownBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookup order matters for error reporting: the description id is checked first, so if both
    // views are missing the message names the description id.
    missingId: {
      id = R.id.textViewWorkTimeDropdownSelectedDescription;
      TextView textViewWorkTimeDropdownSelectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkTimeDropdownSelectedDescription == null) {
        break missingId;
      }

      id = R.id.textViewWorkTimeDropdownSelectedTitle;
      TextView textViewWorkTimeDropdownSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkTimeDropdownSelectedTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new SpinnerWorktimeSelectedDropdownBinding((LinearLayout) rootView,
          textViewWorkTimeDropdownSelectedDescription, textViewWorkTimeDropdownSelectedTitle);
    }
    // Reached only through a break, after which id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two text views of a custom spinner row layout whose root is a LinearLayout. inflate
 * always creates the tree unattached, optionally adds it to the parent, and then calls bind. bind
 * finds both views by id and builds the instance only when both exist.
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

public final class SpinnerCustomRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSpinnedDescription;

  @NonNull
  public final TextView textViewSpinnerTitle;

  private SpinnerCustomRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewSpinnedDescription, @NonNull TextView textViewSpinnerTitle) {
    this.rootView = rootView;
    this.textViewSpinnedDescription = textViewSpinnedDescription;
    this.textViewSpinnerTitle = textViewSpinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets it supply layout parameters; attaching happens below so the
    // returned root is the row itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.spinner_custom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCustomRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // id is updated before each lookup, so on a break it names the missing view; description is
    // checked before title, so if both are absent the description id is reported.
    missingId: {
      id = R.id.textViewSpinnedDescription;
      TextView textViewSpinnedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnedDescription == null) {
        break missingId;
      }

      id = R.id.textViewSpinnerTitle;
      TextView textViewSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other root types throw ClassCastException here.
      return new SpinnerCustomRowBinding((LinearLayout) rootView, textViewSpinnedDescription,
          textViewSpinnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

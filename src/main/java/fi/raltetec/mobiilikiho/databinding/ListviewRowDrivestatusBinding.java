/*
 * Binds listview_row_drivestatus, a CardView row with a single status text view. inflate builds
 * the row and hands it to bind. bind requires that one child and throws, naming the id, if it is
 * absent.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

/**
 * A view binding class for the views included in the drive status row layout file.
 */
public final class ListviewRowDrivestatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewStatusText;

  /**
   * Only bind calls this, once textViewStatusText has been found.
   */
  private ListviewRowDrivestatusBinding(@NonNull CardView rootView,
      @NonNull TextView textViewStatusText) {
    this.rootView = rootView;
    this.textViewStatusText = textViewStatusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRowDrivestatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowDrivestatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. The row is added
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.listview_row_drivestatus, parent, false);
    // Requires a non-null parent when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowDrivestatusBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block other than return is a missing
    // textViewStatusText.
    missingId: {
      id = R.id.textViewStatusText;
      TextView textViewStatusText = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new ListviewRowDrivestatusBinding((CardView) rootView, textViewStatusText);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

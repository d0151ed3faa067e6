/*
 * Binds listview_row_layout_keyboard, a CardView row that contains one text view with the id
 * textViewStatusText. inflate creates the row and passes it to bind. bind requires that single
 * child and throws, naming its id, when it is missing.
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
 * A view binding class for the views included in the layout keyboard row layout file.
 */
public final class ListviewRowLayoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewStatusText;

  /**
   * Only bind calls this, once the text view has been found.
   */
  private ListviewRowLayoutKeyboardBinding(@NonNull CardView rootView,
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
  public static ListviewRowLayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowLayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent's layout params apply. Attaching is
    // done below only if the caller requested it.
    View root = inflater.inflate(R.layout.listview_row_layout_keyboard, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowLayoutKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so a break here always reports textViewStatusText.
    missingId: {
      id = R.id.textViewStatusText;
      TextView textViewStatusText = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusText == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws.
      return new ListviewRowLayoutKeyboardBinding((CardView) rootView, textViewStatusText);
    }
    // Converts the id of the missing child to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

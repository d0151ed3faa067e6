/*
 * Binds the map point edit dialog layout, a LinearLayout root holding two EditText fields,
 * editTextAddress and editTextAddressDescription. inflate creates the views and passes the root to
 * bind, which looks both fields up by id in a fixed order. The first field not found stops the
 * lookup, and its resource name is put into a NullPointerException.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class DialogMapEditPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextAddressDescription;

  private DialogMapEditPointBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextAddress, @NonNull EditText editTextAddressDescription) {
    this.rootView = rootView;
    this.editTextAddress = editTextAddress;
    this.editTextAddressDescription = editTextAddressDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapEditPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapEditPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_edit_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapEditPointBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if editTextAddress is found but editTextAddressDescription is not, the message
    // names editTextAddressDescription.
    missingId: {
      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextAddressDescription;
      EditText editTextAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressDescription == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. The root cast throws ClassCastException if the
      // view is not a LinearLayout.
      return new DialogMapEditPointBinding((LinearLayout) rootView, editTextAddress,
          editTextAddressDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of listview_map_address_row: a RelativeLayout root with two text views for the
 * address and its description. The inflate methods inflate the layout and pass the root to bind.
 * bind looks up each required child by id and returns the binding only when all of them are found;
 * otherwise it throws and names the first missing id.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

/**
 * A view binding class for the views included in the map address row layout file.
 */
public final class ListviewMapAddressRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAddressDescription;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ListviewMapAddressRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewAddress, @NonNull TextView textViewAddressDescription) {
    this.rootView = rootView;
    this.textViewAddress = textViewAddress;
    this.textViewAddressDescription = textViewAddressDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ListviewMapAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMapAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent supplies layout params but the view
    // is not added yet. The caller's flag then decides whether to add it.
    View root = inflater.inflate(R.layout.listview_map_address_row, parent, false);
    // If attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMapAddressRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. At that point id still holds the id
    // that was not found, so the error names it exactly.
    missingId: {
      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressDescription;
      TextView textViewAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed view is not a RelativeLayout.
      return new ListviewMapAddressRowBinding((RelativeLayout) rootView, textViewAddress,
          textViewAddressDescription);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

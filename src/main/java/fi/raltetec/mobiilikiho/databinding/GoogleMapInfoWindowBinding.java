/*
 * Binds the map info window layout, a CardView holding a title text and a description text, so
 * both can be set through fields after inflation. bind checks the description first and then the
 * title, and throws for the first one missing.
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

public final class GoogleMapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvGoogleMapInfoWindowDescription;

  @NonNull
  public final TextView tvGoogleMapInfoWindowTitle;

  private GoogleMapInfoWindowBinding(@NonNull CardView rootView,
      @NonNull TextView tvGoogleMapInfoWindowDescription,
      @NonNull TextView tvGoogleMapInfoWindowTitle) {
    this.rootView = rootView;
    this.tvGoogleMapInfoWindowDescription = tvGoogleMapInfoWindowDescription;
    this.tvGoogleMapInfoWindowTitle = tvGoogleMapInfoWindowTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches only on request. attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.google_map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapInfoWindowBinding bind(@NonNull View rootView) {
    // The first missing required view is reported by its resource name.
    int id;
    missingId: {
      // The description is checked before the title, so a layout lacking both reports the
      // description id.
      TextView tvGoogleMapInfoWindowDescription = ViewBindings.findChildViewById(rootView, R.id.tv_google_map_info_window_description);
      if (tvGoogleMapInfoWindowDescription == null) {
        id = R.id.tv_google_map_info_window_description;
        break missingId;
      }
      TextView tvGoogleMapInfoWindowTitle = ViewBindings.findChildViewById(rootView, R.id.tv_google_map_info_window_title);
      if (tvGoogleMapInfoWindowTitle == null) {
        id = R.id.tv_google_map_info_window_title;
        break missingId;
      }
      // Reached only when both views exist. The root must be a CardView, or the cast fails before
      // any missing-view message.
      return new GoogleMapInfoWindowBinding((CardView) rootView, tvGoogleMapInfoWindowDescription,
          tvGoogleMapInfoWindowTitle);
    }
    // The resource name, in package:type/entry form, is added to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a plain view binding, not a data binding, for the kiho_select_load_state layout: a
 * LinearLayout root, an error text view and a retry button. inflate inflates the layout,
 * optionally adds it to the parent, and hands the root to bind. bind looks up both children by id
 * and throws a NullPointerException naming the first missing one. There are no variables or dirty
 * flags, so callers set the text and the click handling on the exposed views themselves.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import fi.raltetec.mobiilikiho.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class KihoSelectLoadStateBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means this must be the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView etErrorMessage;

  @NonNull
  public final MaterialButton mtbnRetry;

  private KihoSelectLoadStateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView etErrorMessage,
      @NonNull MaterialButton mtbnRetry) {
    this.rootView = rootView;
    this.etErrorMessage = etErrorMessage;
    this.mtbnRetry = mtbnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KihoSelectLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KihoSelectLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is done separately below, so
    // attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.kiho_select_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KihoSelectLoadStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found. For example, if et_error_message exists but mtbn_retry does not, id is
    // R.id.mtbn_retry.
    missingId: {
      id = R.id.et_error_message;
      MaterialTextView etErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (etErrorMessage == null) {
        break missingId;
      }

      id = R.id.mtbn_retry;
      MaterialButton mtbnRetry = ViewBindings.findChildViewById(rootView, id);
      if (mtbnRetry == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast requires a LinearLayout.
      return new KihoSelectLoadStateBinding((LinearLayout) rootView, etErrorMessage, mtbnRetry);
    }
    // The id is turned into its resource name so the exception message names the missing view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

/*
 * Gives typed access to the views of the sliding signing layout: a relative-layout root holding a
 * clear-canvas image button, a floating action button, a DrawingView, two text fields and a label.
 * Both inflate overloads build the view tree and then pass its root to bind. bind is the only
 * place an instance is created. It looks the six children up by id in a fixed order and either
 * returns a fully populated instance or throws, so a constructed binding never holds a null view.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.DrawingView;

public final class SlidingSigningDrawingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionBtnClearCanvas;

  @NonNull
  public final FloatingActionButton addFeedback;

  @NonNull
  public final DrawingView signDrawingView;

  @NonNull
  public final EditText signEmail;

  @NonNull
  public final EditText signOrderer;

  @NonNull
  public final TextView signSignatureBelow;

  private SlidingSigningDrawingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionBtnClearCanvas, @NonNull FloatingActionButton addFeedback,
      @NonNull DrawingView signDrawingView, @NonNull EditText signEmail,
      @NonNull EditText signOrderer, @NonNull TextView signSignatureBelow) {
    this.rootView = rootView;
    this.actionBtnClearCanvas = actionBtnClearCanvas;
    this.addFeedback = addFeedback;
    this.signDrawingView = signDrawingView;
    this.signEmail = signEmail;
    this.signOrderer = signOrderer;
    this.signSignatureBelow = signSignatureBelow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingSigningDrawingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingSigningDrawingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent only supplying layout parameters, so the
    // returned View is the layout's own root rather than the parent; attaching is then done by
    // hand. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.sliding_signing_drawing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingSigningDrawingViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found; only the path where all six are present reaches the return.
    missingId: {
      id = R.id.actionBtnClearCanvas;
      ImageButton actionBtnClearCanvas = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnClearCanvas == null) {
        break missingId;
      }

      id = R.id.add_feedback;
      FloatingActionButton addFeedback = ViewBindings.findChildViewById(rootView, id);
      if (addFeedback == null) {
        break missingId;
      }

      id = R.id.sign_drawing_view;
      DrawingView signDrawingView = ViewBindings.findChildViewById(rootView, id);
      if (signDrawingView == null) {
        break missingId;
      }

      id = R.id.sign_email;
      EditText signEmail = ViewBindings.findChildViewById(rootView, id);
      if (signEmail == null) {
        break missingId;
      }

      id = R.id.sign_orderer;
      EditText signOrderer = ViewBindings.findChildViewById(rootView, id);
      if (signOrderer == null) {
        break missingId;
      }

      id = R.id.sign_signature_below;
      TextView signSignatureBelow = ViewBindings.findChildViewById(rootView, id);
      if (signSignatureBelow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new SlidingSigningDrawingViewBinding((RelativeLayout) rootView, actionBtnClearCanvas,
          addFeedback, signDrawingView, signEmail, signOrderer, signSignatureBelow);
    }
    // getResourceName yields the full package:type/name form, so the message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the sixteen MaterialTextViews of the fragment_ui_demo_typography layout,
 * along with its root LinearLayout. The inflate overloads inflate the layout and pass the result
 * to bind. bind resolves each text view by id and builds the binding only once all sixteen have
 * been found. If one is missing, bind throws an exception that names the resource of the first
 * absent view instead of returning a partly filled object. Each instance holds only the views of
 * the single inflation it was built from.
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

import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public final class FragmentUiDemoTypographyBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textViewBody1;

  @NonNull
  public final MaterialTextView textViewBody1Bold;

  @NonNull
  public final MaterialTextView textViewBody2;

  @NonNull
  public final MaterialTextView textViewBody2Bold;

  @NonNull
  public final MaterialTextView textViewBody2Capitalized;

  @NonNull
  public final MaterialTextView textViewClock;

  @NonNull
  public final MaterialTextView textViewH1;

  @NonNull
  public final MaterialTextView textViewH2;

  @NonNull
  public final MaterialTextView textViewH2Accent;

  @NonNull
  public final MaterialTextView textViewH3;

  @NonNull
  public final MaterialTextView textViewLabel;

  @NonNull
  public final MaterialTextView textViewMenuItem;

  @NonNull
  public final MaterialTextView textViewPanel1;

  @NonNull
  public final MaterialTextView textViewPanel2;

  @NonNull
  public final MaterialTextView textViewSubtitle1;

  @NonNull
  public final MaterialTextView textViewSubtitle2;

  /**
   * Every parameter after the root is a MaterialTextView, so the compiler cannot catch two swapped
   * arguments. The order here must match both the argument list in bind and the field assignments
   * below, or a field will refer to the wrong view.
   */
  private FragmentUiDemoTypographyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textViewBody1, @NonNull MaterialTextView textViewBody1Bold,
      @NonNull MaterialTextView textViewBody2, @NonNull MaterialTextView textViewBody2Bold,
      @NonNull MaterialTextView textViewBody2Capitalized, @NonNull MaterialTextView textViewClock,
      @NonNull MaterialTextView textViewH1, @NonNull MaterialTextView textViewH2,
      @NonNull MaterialTextView textViewH2Accent, @NonNull MaterialTextView textViewH3,
      @NonNull MaterialTextView textViewLabel, @NonNull MaterialTextView textViewMenuItem,
      @NonNull MaterialTextView textViewPanel1, @NonNull MaterialTextView textViewPanel2,
      @NonNull MaterialTextView textViewSubtitle1, @NonNull MaterialTextView textViewSubtitle2) {
    this.rootView = rootView;
    this.textViewBody1 = textViewBody1;
    this.textViewBody1Bold = textViewBody1Bold;
    this.textViewBody2 = textViewBody2;
    this.textViewBody2Bold = textViewBody2Bold;
    this.textViewBody2Capitalized = textViewBody2Capitalized;
    this.textViewClock = textViewClock;
    this.textViewH1 = textViewH1;
    this.textViewH2 = textViewH2;
    this.textViewH2Accent = textViewH2Accent;
    this.textViewH3 = textViewH3;
    this.textViewLabel = textViewLabel;
    this.textViewMenuItem = textViewMenuItem;
    this.textViewPanel1 = textViewPanel1;
    this.textViewPanel2 = textViewPanel2;
    this.textViewSubtitle1 = textViewSubtitle1;
    this.textViewSubtitle2 = textViewSubtitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiDemoTypographyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root stays outside any view hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiDemoTypographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so attaching happens only through the explicit
    // addView below. Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ui_demo_typography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiDemoTypographyBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A break from anywhere inside this block jumps straight to the error code after it. At that
    // point, id still holds the id of the lookup that failed.
    missingId: {
      // The lookups run in alphabetical order of field name. When several views are missing, the
      // earliest one in this sequence is the one reported. For example, if both text_view_clock
      // and text_view_label are absent, the message names text_view_clock.
      id = R.id.text_view_body1;
      MaterialTextView textViewBody1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody1 == null) {
        break missingId;
      }

      id = R.id.text_view_body1_bold;
      MaterialTextView textViewBody1Bold = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody1Bold == null) {
        break missingId;
      }

      id = R.id.text_view_body2;
      MaterialTextView textViewBody2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody2 == null) {
        break missingId;
      }

      id = R.id.text_view_body2_bold;
      MaterialTextView textViewBody2Bold = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody2Bold == null) {
        break missingId;
      }

      id = R.id.text_view_body2_capitalized;
      MaterialTextView textViewBody2Capitalized = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody2Capitalized == null) {
        break missingId;
      }

      id = R.id.text_view_clock;
      MaterialTextView textViewClock = ViewBindings.findChildViewById(rootView, id);
      if (textViewClock == null) {
        break missingId;
      }

      id = R.id.text_view_h1;
      MaterialTextView textViewH1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewH1 == null) {
        break missingId;
      }

      id = R.id.text_view_h2;
      MaterialTextView textViewH2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewH2 == null) {
        break missingId;
      }

      id = R.id.text_view_h2_accent;
      MaterialTextView textViewH2Accent = ViewBindings.findChildViewById(rootView, id);
      if (textViewH2Accent == null) {
        break missingId;
      }

      id = R.id.text_view_h3;
      MaterialTextView textViewH3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewH3 == null) {
        break missingId;
      }

      id = R.id.text_view_label;
      MaterialTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.text_view_menu_item;
      MaterialTextView textViewMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuItem == null) {
        break missingId;
      }

      id = R.id.text_view_panel1;
      MaterialTextView textViewPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanel1 == null) {
        break missingId;
      }

      id = R.id.text_view_panel2;
      MaterialTextView textViewPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanel2 == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle1;
      MaterialTextView textViewSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle1 == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle2;
      MaterialTextView textViewSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle2 == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups have returned a view. The root cast to
      // LinearLayout is the one step still able to fail here.
      return new FragmentUiDemoTypographyBinding((LinearLayout) rootView, textViewBody1,
          textViewBody1Bold, textViewBody2, textViewBody2Bold, textViewBody2Capitalized,
          textViewClock, textViewH1, textViewH2, textViewH2Accent, textViewH3, textViewLabel,
          textViewMenuItem, textViewPanel1, textViewPanel2, textViewSubtitle1, textViewSubtitle2);
    }
    // getResourceName gives the full resource name, which includes the package, the type and the
    // entry, so the message identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

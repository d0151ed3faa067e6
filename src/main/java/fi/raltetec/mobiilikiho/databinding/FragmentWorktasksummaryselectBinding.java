/*
 * Binds the summary selection layout to five required fields: a top bar, back and confirm texts, a
 * point description and a GridView, all beneath a RelativeLayout root. bind checks the views in
 * field order and throws for the first absent one, naming it. inflate creates the tree, optionally
 * attaches it, and then calls bind.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class FragmentWorktasksummaryselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final TextView confirmSelection;

  /**
   * The binding sets no adapter on this GridView, so callers must supply one for it to show items.
   */
  @NonNull
  public final GridView summaryList;

  @NonNull
  public final TextView textViewPointDescription;

  @NonNull
  public final RelativeLayout topBar;

  private FragmentWorktasksummaryselectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonBack, @NonNull TextView confirmSelection,
      @NonNull GridView summaryList, @NonNull TextView textViewPointDescription,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.confirmSelection = confirmSelection;
    this.summaryList = summaryList;
    this.textViewPointDescription = textViewPointDescription;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorktasksummaryselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorktasksummaryselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_worktasksummaryselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorktasksummaryselectBinding bind(@NonNull View rootView) {
    // The first missing required view is reported by its resource name.
    int id;
    // Lookups run in field order, so if both confirm_selection and summary_list are missing, only
    // confirm_selection is named in the exception.
    missingId: {
      // Resource ids use underscores while fields use camel case, so button_back fills buttonBack.
      TextView buttonBack = ViewBindings.findChildViewById(rootView, R.id.button_back);
      if (buttonBack == null) {
        id = R.id.button_back;
        break missingId;
      }
      TextView confirmSelection = ViewBindings.findChildViewById(rootView, R.id.confirm_selection);
      if (confirmSelection == null) {
        id = R.id.confirm_selection;
        break missingId;
      }
      GridView summaryList = ViewBindings.findChildViewById(rootView, R.id.summary_list);
      if (summaryList == null) {
        id = R.id.summary_list;
        break missingId;
      }
      TextView textViewPointDescription = ViewBindings.findChildViewById(rootView, R.id.textViewPointDescription);
      if (textViewPointDescription == null) {
        id = R.id.textViewPointDescription;
        break missingId;
      }
      // topBar is a RelativeLayout found beneath the root and is distinct from the root
      // RelativeLayout, which the lookup does not consider.
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        id = R.id.top_bar;
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentWorktasksummaryselectBinding((RelativeLayout) rootView, buttonBack,
          confirmSelection, summaryList, textViewPointDescription, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

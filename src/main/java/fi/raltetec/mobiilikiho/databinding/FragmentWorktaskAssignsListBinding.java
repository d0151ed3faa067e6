/*
 * Binds a LinearLayout-rooted list screen made of a RecyclerView, an empty-state text view and an
 * included toolbar into typed fields. Inflation follows the same pattern as the work-time status
 * binding: detached inflate, optional manual attach, then bind. bind finds each child by id and
 * throws naming the first missing one. The toolbar is kept as its own nested binding object rather
 * than a plain view.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class FragmentWorktaskAssignsListBinding implements androidx.viewbinding.ViewBinding
{
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPerformersList;

  /**
   * Holds the nested binding built from the toolbar view, so callers reach the toolbar's children
   * through its fields.
   */
  @androidx.annotation.NonNull
  public final AppToolbarInnerBinding toolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPerformersEmpty;

  private FragmentWorktaskAssignsListBinding(@androidx.annotation.NonNull
  android.widget.LinearLayout rootView, @androidx.annotation.NonNull
  androidx.recyclerview.widget.RecyclerView rvPerformersList,
                                             @androidx.annotation.NonNull
                                             AppToolbarInnerBinding toolbar,
                                             @androidx.annotation.NonNull
                                             android.widget.TextView tvPerformersEmpty) {
    this.rootView = rootView;
    this.rvPerformersList = rvPerformersList;
    this.toolbar = toolbar;
    this.tvPerformersEmpty = tvPerformersEmpty;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentWorktaskAssignsListBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentWorktaskAssignsListBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching to parent is done by
    // hand below, which needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.fragment_worktask_assigns_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentWorktaskAssignsListBinding bind(@androidx.annotation.NonNull
  android.view.View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_performers_list;
      androidx.recyclerview.widget.RecyclerView rvPerformersList = ViewBindings.findChildViewById(rootView, id);
      if (rvPerformersList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its concrete type and
      // children are handled by AppToolbarInnerBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_performers_empty is checked, so it still executes when that
      // later lookup fails and this method ends up throwing.
      AppToolbarInnerBinding binding_toolbar = AppToolbarInnerBinding.bind(toolbar);

      id = R.id.tv_performers_empty;
      android.widget.TextView tvPerformersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformersEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here after every lookup has succeeded.
      return new FragmentWorktaskAssignsListBinding((android.widget.LinearLayout) rootView,
          rvPerformersList, binding_toolbar, tvPerformersEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

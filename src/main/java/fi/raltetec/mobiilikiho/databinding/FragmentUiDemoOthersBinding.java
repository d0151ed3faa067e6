/*
 * Binds a view inflated from fragment_ui_demo_others: a NestedScrollView root and eight required
 * child views held in public final fields. Both inflate overloads inflate detached, optionally add
 * the root to the parent and then call bind. bind looks each child up by id in field order and
 * either builds the binding or throws with the first missing id's resource name; the instance does
 * not change afterwards.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.widgets.KihoCardView;
import fi.raltetec.mobiilikiho.ui.widgets.KihoSearch;
import fi.raltetec.mobiilikiho.ui.widgets.KihoViewWrapper;

public final class FragmentUiDemoOthersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddAttachment;

  @NonNull
  public final MaterialButton btnOpenFullscreenDialog;

  @NonNull
  public final MaterialButton btnOpenNormalDialog;

  @NonNull
  public final FragmentContainerView fcvFilesList;

  @NonNull
  public final FrameLayout googleMapLayout;

  @NonNull
  public final KihoCardView kcvBadge;

  @NonNull
  public final KihoSearch ksDemo;

  @NonNull
  public final KihoViewWrapper kvwSomething;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentUiDemoOthersBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddAttachment, @NonNull MaterialButton btnOpenFullscreenDialog,
      @NonNull MaterialButton btnOpenNormalDialog,
      @NonNull FragmentContainerView fcvFilesList, @NonNull FrameLayout googleMapLayout,
      @NonNull KihoCardView kcvBadge, @NonNull KihoSearch ksDemo,
      @NonNull KihoViewWrapper kvwSomething) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.btnOpenFullscreenDialog = btnOpenFullscreenDialog;
    this.btnOpenNormalDialog = btnOpenNormalDialog;
    this.fcvFilesList = fcvFilesList;
    this.googleMapLayout = googleMapLayout;
    this.kcvBadge = kcvBadge;
    this.ksDemo = ksDemo;
    this.kvwSomething = kvwSomething;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiDemoOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiDemoOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so the returned binding's root is the inflated view
    // and not the parent; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_ui_demo_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiDemoOthersBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_attachment;
      // findChildViewById searches below rootView for the id; a view found with that id but of
      // another class fails the assignment with ClassCastException, not the missing-id path.
      Button btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btn_open_fullscreen_dialog;
      MaterialButton btnOpenFullscreenDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFullscreenDialog == null) {
        break missingId;
      }

      id = R.id.btn_open_normal_dialog;
      MaterialButton btnOpenNormalDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNormalDialog == null) {
        break missingId;
      }

      id = R.id.fcv_files_list;
      FragmentContainerView fcvFilesList = ViewBindings.findChildViewById(rootView, id);
      if (fcvFilesList == null) {
        break missingId;
      }

      id = R.id.google_map_layout;
      FrameLayout googleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleMapLayout == null) {
        break missingId;
      }

      id = R.id.kcv_badge;
      KihoCardView kcvBadge = ViewBindings.findChildViewById(rootView, id);
      if (kcvBadge == null) {
        break missingId;
      }

      id = R.id.ks_demo;
      KihoSearch ksDemo = ViewBindings.findChildViewById(rootView, id);
      if (ksDemo == null) {
        break missingId;
      }

      id = R.id.kvw_something;
      KihoViewWrapper kvwSomething = ViewBindings.findChildViewById(rootView, id);
      if (kvwSomething == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast needs the layout root to
      // be a NestedScrollView, else ClassCastException.
      return new FragmentUiDemoOthersBinding((NestedScrollView) rootView, btnAddAttachment,
          btnOpenFullscreenDialog, btnOpenNormalDialog, fcvFilesList, googleMapLayout, kcvBadge,
          ksDemo, kvwSomething);
    }
    // Produces the full resource name, for example fi.raltetec.mobiilikiho:id/ks_demo. Views are
    // checked in field order, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view by resource name only; the field it was meant for is not part of
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

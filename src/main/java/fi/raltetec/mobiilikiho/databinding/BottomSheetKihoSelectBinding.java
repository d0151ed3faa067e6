/*
 * Binds the views of a selection bottom sheet layout without the data binding runtime. bind looks
 * up each required child by id, fails on the first one that is absent, and otherwise builds an
 * immutable holder whose root is the sheet's ConstraintLayout. Both inflate overloads create the
 * view tree and then call bind, so every path applies the same checks. The class only hands out
 * view references; filling rvList or reacting to mbtnConfirm is left to the caller.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public final class BottomSheetKihoSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers see the root typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActions;

  @NonNull
  public final ConstraintLayout clListContainer;

  @NonNull
  public final ConstraintLayout clTabContainer;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearProgressIndicator lpiLoadState;

  @NonNull
  public final MaterialButton mbtnConfirm;

  @NonNull
  public final MaterialTextView mtvNoItems;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TabLayout tlSelectorTabs;

  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerTop;

  /**
   * Private, so bind is the only way to create an instance and all twelve views are checked before
   * construction.
   */
  private BottomSheetKihoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActions, @NonNull ConstraintLayout clListContainer,
      @NonNull ConstraintLayout clTabContainer, @NonNull TextInputEditText etSearch,
      @NonNull LinearProgressIndicator lpiLoadState, @NonNull MaterialButton mbtnConfirm,
      @NonNull MaterialTextView mtvNoItems, @NonNull RecyclerView rvList,
      @NonNull TextInputLayout tilSearch, @NonNull TabLayout tlSelectorTabs,
      @NonNull View vDividerBottom, @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.clActions = clActions;
    this.clListContainer = clListContainer;
    this.clTabContainer = clTabContainer;
    this.etSearch = etSearch;
    this.lpiLoadState = lpiLoadState;
    this.mbtnConfirm = mbtnConfirm;
    this.mtvNoItems = mtvNoItems;
    this.rvList = rvList;
    this.tilSearch = tilSearch;
    this.tlSelectorTabs = tlSelectorTabs;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetKihoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKihoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is requested. That way inflate
    // returns the layout's own root rather than the parent, while parent can still supply layout
    // parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_kiho_select, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here. A layout that lacks any required id throws the exception built
    // at the end of bind.
    return bind(root);
  }

  @NonNull
  public static BottomSheetKihoSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break missingId jumps to the end of this labeled block. The return is reached only when all
    // twelve lookups succeed, and the first null stops any further lookups.
    missingId: {
      id = R.id.cl_actions;
      // The result is cast to the declared type by generic inference. A view of a different class
      // under this id therefore throws ClassCastException instead of being reported as missing.
      ConstraintLayout clActions = ViewBindings.findChildViewById(rootView, id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.cl_list_container;
      ConstraintLayout clListContainer = ViewBindings.findChildViewById(rootView, id);
      if (clListContainer == null) {
        break missingId;
      }

      id = R.id.cl_tab_container;
      ConstraintLayout clTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTabContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lpi_load_state;
      LinearProgressIndicator lpiLoadState = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoadState == null) {
        break missingId;
      }

      id = R.id.mbtn_confirm;
      MaterialButton mbtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mbtnConfirm == null) {
        break missingId;
      }

      id = R.id.mtv_no_items;
      MaterialTextView mtvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (mtvNoItems == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tl_selector_tabs;
      TabLayout tlSelectorTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlSelectorTabs == null) {
        break missingId;
      }

      id = R.id.v_divider_bottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // rootView is cast without a check, so the root passed in must be a ConstraintLayout or this
      // line throws ClassCastException.
      return new BottomSheetKihoSelectBinding((ConstraintLayout) rootView, clActions,
          clListContainer, clTabContainer, etSearch, lpiLoadState, mbtnConfirm, mtvNoItems, rvList,
          tilSearch, tlSelectorTabs, vDividerBottom, vDividerTop);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "fi.raltetec.mobiilikiho:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tl_selector_tabs is absent, id was last set at that lookup, so the message
    // names that id and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

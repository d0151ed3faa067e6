/*
 * Wraps the inflated fragment_worktask_invoice_totals layout and exposes its eight required child
 * views as typed final fields. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent only if asked, and then hand the root to bind. bind looks up each view by id in
 * a fixed order and either returns a fully populated instance or throws, so a caller never
 * receives a binding with a null view field. The constructor is private, so inflate and bind are
 * the only ways to get an instance.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class FragmentWorktaskInvoiceTotalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonOpenSignature;

  @NonNull
  public final TextView buttonSaveInvoice;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final RecyclerView listViewSummaryOverviews;

  @NonNull
  public final RelativeLayout relativeLayoutSignatureView;

  @NonNull
  public final TextView textViewShowSignature;

  private FragmentWorktaskInvoiceTotalsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonOpenSignature, @NonNull TextView buttonSaveInvoice,
      @NonNull TextView emptyView, @NonNull FrameLayout frameLayoutContainer,
      @NonNull LinearLayout linearButtons, @NonNull RecyclerView listViewSummaryOverviews,
      @NonNull RelativeLayout relativeLayoutSignatureView,
      @NonNull TextView textViewShowSignature) {
    this.rootView = rootView;
    this.buttonOpenSignature = buttonOpenSignature;
    this.buttonSaveInvoice = buttonSaveInvoice;
    this.emptyView = emptyView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.linearButtons = linearButtons;
    this.listViewSummaryOverviews = listViewSummaryOverviews;
    this.relativeLayoutSignatureView = relativeLayoutSignatureView;
    this.textViewShowSignature = textViewShowSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root bind was given, which is the view a caller adds to or returns from its
    // own hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentWorktaskInvoiceTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorktaskInvoiceTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make LayoutInflater return the parent instead of the layout root,
    // and bind needs the root; the parent is still passed so matching layout params are created,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_worktask_invoice_totals, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorktaskInvoiceTotalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still names the view that was
      // missing; for example, if empty_view is absent, id holds R.id.empty_view when control
      // reaches the code after the block.
      id = R.id.buttonOpenSignature;
      RelativeLayout buttonOpenSignature = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenSignature == null) {
        break missingId;
      }

      id = R.id.buttonSaveInvoice;
      TextView buttonSaveInvoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveInvoice == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frameLayoutContainer;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      LinearLayout linearButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.listViewSummaryOverviews;
      RecyclerView listViewSummaryOverviews = ViewBindings.findChildViewById(rootView, id);
      if (listViewSummaryOverviews == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSignatureView;
      RelativeLayout relativeLayoutSignatureView = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSignatureView == null) {
        break missingId;
      }

      id = R.id.textViewShowSignature;
      TextView textViewShowSignature = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowSignature == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new FragmentWorktaskInvoiceTotalsBinding((RelativeLayout) rootView,
          buttonOpenSignature, buttonSaveInvoice, emptyView, frameLayoutContainer, linearButtons,
          listViewSummaryOverviews, relativeLayoutSignatureView, textViewShowSignature);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

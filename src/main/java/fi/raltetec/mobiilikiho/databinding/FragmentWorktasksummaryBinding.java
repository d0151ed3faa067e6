/*
 * Binds the work task summary layout, rooted in a LinearLayout, to fourteen required child views
 * exposed as public fields. bind looks the views up one by one in field order and stops at the
 * first one missing, turning its resource id into a name for the exception message. Otherwise all
 * found views go to the private constructor, which only stores them. The inflate overloads create
 * the view tree, attach it on request and then delegate to bind.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fi.raltetec.mobiilikiho.R;

public final class FragmentWorktasksummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton actionBtnAddInvoiceRow;

  @NonNull
  public final ConstraintLayout constraintLayoutSum;

  /**
   * The Guideline is looked up like the other views, so the layout must give it an id even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline divider;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView invoiceRowRecycleView;

  @NonNull
  public final TextView textViewSummaryDev;

  @NonNull
  public final TextView textViewSummaryDevice;

  @NonNull
  public final TextView textViewSummaryEnd;

  @NonNull
  public final TextView textViewSummaryEndTime;

  @NonNull
  public final TextView textViewSummaryFeedback;

  @NonNull
  public final TextView textViewSummaryFeedbackTitle;

  @NonNull
  public final TextView textViewSummaryInvoiced;

  @NonNull
  public final TextView textViewSummaryStart;

  @NonNull
  public final TextView textViewSummaryStartTime;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private FragmentWorktasksummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton actionBtnAddInvoiceRow,
      @NonNull ConstraintLayout constraintLayoutSum, @NonNull Guideline divider,
      @NonNull TextView emptyView, @NonNull RecyclerView invoiceRowRecycleView,
      @NonNull TextView textViewSummaryDev, @NonNull TextView textViewSummaryDevice,
      @NonNull TextView textViewSummaryEnd, @NonNull TextView textViewSummaryEndTime,
      @NonNull TextView textViewSummaryFeedback, @NonNull TextView textViewSummaryFeedbackTitle,
      @NonNull TextView textViewSummaryInvoiced, @NonNull TextView textViewSummaryStart,
      @NonNull TextView textViewSummaryStartTime) {
    this.rootView = rootView;
    this.actionBtnAddInvoiceRow = actionBtnAddInvoiceRow;
    this.constraintLayoutSum = constraintLayoutSum;
    this.divider = divider;
    this.emptyView = emptyView;
    this.invoiceRowRecycleView = invoiceRowRecycleView;
    this.textViewSummaryDev = textViewSummaryDev;
    this.textViewSummaryDevice = textViewSummaryDevice;
    this.textViewSummaryEnd = textViewSummaryEnd;
    this.textViewSummaryEndTime = textViewSummaryEndTime;
    this.textViewSummaryFeedback = textViewSummaryFeedback;
    this.textViewSummaryFeedbackTitle = textViewSummaryFeedbackTitle;
    this.textViewSummaryInvoiced = textViewSummaryInvoiced;
    this.textViewSummaryStart = textViewSummaryStart;
    this.textViewSummaryStartTime = textViewSummaryStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorktasksummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorktasksummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually afterwards lets the parent supply layout
    // parameters. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_worktasksummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorktasksummaryBinding bind(@NonNull View rootView) {
    // The first missing required view is reported by its resource name.
    int id;
    // Each step leaves the block early on a miss, so only the first missing view is reported even
    // if several are absent. For example, with both divider and empty_view gone, id ends as
    // R.id.divider and the message names divider.
    missingId: {
      FloatingActionButton actionBtnAddInvoiceRow = ViewBindings.findChildViewById(rootView, R.id.actionBtnAddInvoiceRow);
      if (actionBtnAddInvoiceRow == null) {
        id = R.id.actionBtnAddInvoiceRow;
        break missingId;
      }
      // Views are found anywhere in the subtree of each child of the root, not only among the
      // direct children.
      ConstraintLayout constraintLayoutSum = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutSum);
      if (constraintLayoutSum == null) {
        id = R.id.constraintLayoutSum;
        break missingId;
      }
      Guideline divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        id = R.id.empty_view;
        break missingId;
      }
      RecyclerView invoiceRowRecycleView = ViewBindings.findChildViewById(rootView, R.id.invoiceRowRecycleView);
      if (invoiceRowRecycleView == null) {
        id = R.id.invoiceRowRecycleView;
        break missingId;
      }
      TextView textViewSummaryDev = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryDev);
      if (textViewSummaryDev == null) {
        id = R.id.textViewSummaryDev;
        break missingId;
      }
      TextView textViewSummaryDevice = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryDevice);
      if (textViewSummaryDevice == null) {
        id = R.id.textViewSummaryDevice;
        break missingId;
      }
      TextView textViewSummaryEnd = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryEnd);
      if (textViewSummaryEnd == null) {
        id = R.id.textViewSummaryEnd;
        break missingId;
      }
      TextView textViewSummaryEndTime = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryEndTime);
      if (textViewSummaryEndTime == null) {
        id = R.id.textViewSummaryEndTime;
        break missingId;
      }
      TextView textViewSummaryFeedback = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryFeedback);
      if (textViewSummaryFeedback == null) {
        id = R.id.textViewSummaryFeedback;
        break missingId;
      }
      TextView textViewSummaryFeedbackTitle = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryFeedbackTitle);
      if (textViewSummaryFeedbackTitle == null) {
        id = R.id.textViewSummaryFeedbackTitle;
        break missingId;
      }
      TextView textViewSummaryInvoiced = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryInvoiced);
      if (textViewSummaryInvoiced == null) {
        id = R.id.textViewSummaryInvoiced;
        break missingId;
      }
      TextView textViewSummaryStart = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryStart);
      if (textViewSummaryStart == null) {
        id = R.id.textViewSummaryStart;
        break missingId;
      }
      // Last lookup: a miss here means every earlier view was found.
      TextView textViewSummaryStartTime = ViewBindings.findChildViewById(rootView, R.id.textViewSummaryStartTime);
      if (textViewSummaryStartTime == null) {
        id = R.id.textViewSummaryStartTime;
        break missingId;
      }
      // Reached only when all fourteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new FragmentWorktasksummaryBinding((LinearLayout) rootView, actionBtnAddInvoiceRow,
          constraintLayoutSum, divider, emptyView, invoiceRowRecycleView, textViewSummaryDev,
          textViewSummaryDevice, textViewSummaryEnd, textViewSummaryEndTime, textViewSummaryFeedback,
          textViewSummaryFeedbackTitle, textViewSummaryInvoiced, textViewSummaryStart,
          textViewSummaryStartTime);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended to the
    // message. A NullPointerException signals the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

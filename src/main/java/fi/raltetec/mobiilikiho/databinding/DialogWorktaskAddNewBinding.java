/*
 * Binding for the add-new work task dialog. Its LinearLayout root contains two LinearLayout
 * sections, a Spinner and three TextViews, all resolved by id. inflate produces the view tree and
 * hands its root to bind. bind checks the six children in field order, and on the first absent one
 * it throws a NullPointerException carrying that child's resource name. Otherwise it returns a
 * binding whose public final fields point straight at those views.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class DialogWorktaskAddNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTaskConfirmAsset;

  @NonNull
  public final LinearLayout llTaskConfirmPerformers;

  @NonNull
  public final Spinner spinnerWorkTaskStatus;

  @NonNull
  public final TextView textViewAlert;

  @NonNull
  public final TextView textViewAssignTotal;

  @NonNull
  public final TextView tvAssignPerformers;

  private DialogWorktaskAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTaskConfirmAsset, @NonNull LinearLayout llTaskConfirmPerformers,
      @NonNull Spinner spinnerWorkTaskStatus, @NonNull TextView textViewAlert,
      @NonNull TextView textViewAssignTotal, @NonNull TextView tvAssignPerformers) {
    this.rootView = rootView;
    this.llTaskConfirmAsset = llTaskConfirmAsset;
    this.llTaskConfirmPerformers = llTaskConfirmPerformers;
    this.spinnerWorkTaskStatus = spinnerWorkTaskStatus;
    this.textViewAlert = textViewAlert;
    this.textViewAssignTotal = textViewAssignTotal;
    this.tvAssignPerformers = tvAssignPerformers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorktaskAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes and
    // which layout parameters it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorktaskAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent generate layout parameters while inflate
    // still returns this layout's root. The manual addView then attaches it, so attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_worktask_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorktaskAddNewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // failing view. For example, if spinnerWorkTaskStatus is absent, both LinearLayouts have been
    // found, id equals R.id.spinnerWorkTaskStatus, and the three TextView lookups never run.
    missingId: {
      id = R.id.ll_task_confirm_asset;
      LinearLayout llTaskConfirmAsset = ViewBindings.findChildViewById(rootView, id);
      if (llTaskConfirmAsset == null) {
        break missingId;
      }

      id = R.id.ll_task_confirm_performers;
      LinearLayout llTaskConfirmPerformers = ViewBindings.findChildViewById(rootView, id);
      if (llTaskConfirmPerformers == null) {
        break missingId;
      }

      id = R.id.spinnerWorkTaskStatus;
      Spinner spinnerWorkTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWorkTaskStatus == null) {
        break missingId;
      }

      id = R.id.textViewAlert;
      TextView textViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = R.id.textViewAssignTotal;
      TextView textViewAssignTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssignTotal == null) {
        break missingId;
      }

      id = R.id.tv_assign_performers;
      TextView tvAssignPerformers = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignPerformers == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogWorktaskAddNewBinding((LinearLayout) rootView, llTaskConfirmAsset,
          llTaskConfirmPerformers, spinnerWorkTaskStatus, textViewAlert, textViewAssignTotal,
          tvAssignPerformers);
    }
    // getResourceName converts the id to its package:type/name form, so the message shows which
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

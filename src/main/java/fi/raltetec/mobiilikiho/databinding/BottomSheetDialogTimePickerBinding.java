/*
 * Builds a typed holder for bottom_sheet_dialog_time_picker from its inflated root. The inflate
 * overloads create the views and delegate to bind. bind looks up the two buttons, the NumberPicker
 * and the date TextView by id in a fixed order, stops at the first one that is absent, and reports
 * it by resource name. The root ConstraintLayout is exposed twice, through getRoot and as
 * rootLayout.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import fi.raltetec.mobiilikiho.R;

/**
 * View binding for bottom_sheet_dialog_time_picker: a wheel of times, the date it falls on, and
 * select and cancel buttons.
 */
public final class BottomSheetDialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final NumberPicker picker;

  /**
   * This is the same object as rootView; bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDate;

  private BottomSheetDialogTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSelect, @NonNull NumberPicker picker, @NonNull ConstraintLayout rootLayout, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.picker = picker;
    this.rootLayout = rootLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds to parent afterwards, so bind always gets the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and the lookups run in a fixed order. If both buttons are
    // absent, the error names btn_cancel because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_select;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // There is no lookup here, since the root is the layout itself. A root of the wrong type
      // shows up as ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new BottomSheetDialogTimePickerBinding((ConstraintLayout) rootView, btnCancel, btnSelect, picker, rootLayout, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_date reaches this line with id equal to R.id.tv_date, and
    // the message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

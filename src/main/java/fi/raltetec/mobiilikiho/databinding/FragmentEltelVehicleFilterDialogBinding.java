/*
 * View binding for the vehicle filter dialog layout: it holds the root LinearLayout, a confirm
 * button and five radio buttons in two radio groups. Any inflate path ends in bind. bind looks up
 * each required child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class FragmentEltelVehicleFilterDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioButton rbMake;

  @NonNull
  public final RadioButton rbName;

  @NonNull
  public final RadioButton rbReg;

  @NonNull
  public final RadioGroup rgShow;

  @NonNull
  public final RadioGroup rgSort;

  private FragmentEltelVehicleFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull RadioButton rbAll, @NonNull RadioButton rbFree,
      @NonNull RadioButton rbMake, @NonNull RadioButton rbName, @NonNull RadioButton rbReg,
      @NonNull RadioGroup rgShow, @NonNull RadioGroup rgSort) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rbAll = rbAll;
    this.rbFree = rbFree;
    this.rbMake = rbMake;
    this.rbName = rbName;
    this.rbReg = rbReg;
    this.rgShow = rgShow;
    this.rgSort = rgSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEltelVehicleFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEltelVehicleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; attaching is
    // then done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eltel_vehicle_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEltelVehicleFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block, leaving id set to the ID that failed the
    // lookup.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, R.id.rb_all);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_free;
      RadioButton rbFree = ViewBindings.findChildViewById(rootView, R.id.rb_free);
      if (rbFree == null) {
        break missingId;
      }

      id = R.id.rb_make;
      RadioButton rbMake = ViewBindings.findChildViewById(rootView, R.id.rb_make);
      if (rbMake == null) {
        break missingId;
      }

      id = R.id.rb_name;
      RadioButton rbName = ViewBindings.findChildViewById(rootView, R.id.rb_name);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.rb_reg;
      RadioButton rbReg = ViewBindings.findChildViewById(rootView, R.id.rb_reg);
      if (rbReg == null) {
        break missingId;
      }

      id = R.id.rg_show;
      RadioGroup rgShow = ViewBindings.findChildViewById(rootView, R.id.rg_show);
      if (rgShow == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, R.id.rg_sort);
      if (rgSort == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new FragmentEltelVehicleFilterDialogBinding((LinearLayout) rootView, btnConfirm, rbAll,
          rbFree, rbMake, rbName, rbReg, rgShow, rgSort);
    }
    // getResourceName turns the numeric ID into its resource name so the error message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

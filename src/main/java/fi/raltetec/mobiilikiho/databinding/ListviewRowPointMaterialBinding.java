/*
 * Binds one list row layout whose RelativeLayout root holds a separator view, a LinearLayout info
 * container and four text views named for a material's name, ordered amount, delivered amount and
 * unit. Both inflate overloads end in bind, which looks up every child by id and either returns a
 * binding holding all of them or throws naming the first id not found. The fields are final and
 * set once in the private constructor, so a caller can fill the row's texts straight from the
 * binding it gets back.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class ListviewRowPointMaterialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is handed out typed as RelativeLayout
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View pointMaterialSeparator;

  @NonNull
  public final LinearLayout pointMaterialinfoContainer;

  @NonNull
  public final TextView textViewPointMaterialDeliveredAmount;

  @NonNull
  public final TextView textViewPointMaterialName;

  @NonNull
  public final TextView textViewPointMaterialOrderedAmount;

  @NonNull
  public final TextView textViewPointMaterialUnit;

  private ListviewRowPointMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull View pointMaterialSeparator, @NonNull LinearLayout pointMaterialinfoContainer,
      @NonNull TextView textViewPointMaterialDeliveredAmount,
      @NonNull TextView textViewPointMaterialName,
      @NonNull TextView textViewPointMaterialOrderedAmount,
      @NonNull TextView textViewPointMaterialUnit) {
    this.rootView = rootView;
    this.pointMaterialSeparator = pointMaterialSeparator;
    this.pointMaterialinfoContainer = pointMaterialinfoContainer;
    this.textViewPointMaterialDeliveredAmount = textViewPointMaterialDeliveredAmount;
    this.textViewPointMaterialName = textViewPointMaterialName;
    this.textViewPointMaterialOrderedAmount = textViewPointMaterialOrderedAmount;
    this.textViewPointMaterialUnit = textViewPointMaterialUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so layout_ attributes on the row's root have no parent
   * LayoutParams to be resolved against.
   */
  @NonNull
  public static ListviewRowPointMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowPointMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while leaving the view unattached; attachment happens below only when asked, and a true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.listview_row_point_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowPointMaterialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, for the error message when it is missing.
    int id;
    // Each lookup that returns null breaks out of this block to the error path, so the order of
    // the lookups decides which id is reported when several views are absent; reaching the return
    // means all six were found.
    missingId: {
      id = R.id.point_material_separator;
      // findChildViewById searches the children of rootView, so a view carrying this id on the
      // root itself would not be found here.
      View pointMaterialSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pointMaterialSeparator == null) {
        break missingId;
      }

      id = R.id.point_materialinfo_container;
      LinearLayout pointMaterialinfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointMaterialinfoContainer == null) {
        break missingId;
      }

      id = R.id.textViewPointMaterialDeliveredAmount;
      TextView textViewPointMaterialDeliveredAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointMaterialDeliveredAmount == null) {
        break missingId;
      }

      id = R.id.textViewPointMaterialName;
      TextView textViewPointMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointMaterialName == null) {
        break missingId;
      }

      id = R.id.textViewPointMaterialOrderedAmount;
      TextView textViewPointMaterialOrderedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointMaterialOrderedAmount == null) {
        break missingId;
      }

      id = R.id.textViewPointMaterialUnit;
      TextView textViewPointMaterialUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointMaterialUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListviewRowPointMaterialBinding((RelativeLayout) rootView, pointMaterialSeparator,
          pointMaterialinfoContainer, textViewPointMaterialDeliveredAmount,
          textViewPointMaterialName, textViewPointMaterialOrderedAmount,
          textViewPointMaterialUnit);
    }
    // getResourceName turns the numeric id into its full name, e.g.
    // fi.raltetec.mobiilikiho:id/textViewPointMaterialUnit, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

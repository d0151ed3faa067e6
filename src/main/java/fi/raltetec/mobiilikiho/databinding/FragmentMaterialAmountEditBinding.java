/*
 * Gives typed access to the three named children of the material amount edit layout, plus its
 * LinearLayout root. inflate builds R.layout.fragment_material_amount_edit and passes the tree to
 * bind. bind looks up amountFragment, textViewMaterialName and toolbar_inner in that order and
 * throws on the first one missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

public final class FragmentMaterialAmountEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout amountFragment;

  @NonNull
  public final TextView textViewMaterialName;

  @NonNull
  public final Toolbar toolbarInner;

  private FragmentMaterialAmountEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout amountFragment, @NonNull TextView textViewMaterialName,
      @NonNull Toolbar toolbarInner) {
    this.rootView = rootView;
    this.amountFragment = amountFragment;
    this.textViewMaterialName = textViewMaterialName;
    this.toolbarInner = toolbarInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialAmountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root, not the parent, as the view bind
    // receives. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_material_amount_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialAmountEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the absent view's ID for
    // the exception. Example: a layout lacking toolbar_inner passes two lookups and then reports
    // R.id.toolbar_inner.
    missingId: {
      id = R.id.amountFragment;
      RelativeLayout amountFragment = ViewBindings.findChildViewById(rootView, id);
      if (amountFragment == null) {
        break missingId;
      }

      id = R.id.textViewMaterialName;
      TextView textViewMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaterialName == null) {
        break missingId;
      }

      id = R.id.toolbar_inner;
      Toolbar toolbarInner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMaterialAmountEditBinding((LinearLayout) rootView, amountFragment,
          textViewMaterialName, toolbarInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

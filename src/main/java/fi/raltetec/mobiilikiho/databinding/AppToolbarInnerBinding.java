/*
 * Binds app_toolbar_inner by treating the inflated root itself as the toolbar. As a result,
 * getRoot and the toolbar field always return the same object, and bind performs no child lookup.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import fi.raltetec.mobiilikiho.R;

/**
 * View binding for app_toolbar_inner, a bare toolbar. The include's id replaces the root's, so the
 * root is looked up as R.id.toolbar by the screens that include it.
 */
public final class AppToolbarInnerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private AppToolbarInnerBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_toolbar_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarInnerBinding bind(@NonNull View rootView) {
    // There is no id check here. A root that is not a Toolbar fails with ClassCastException rather
    // than the missing-view NullPointerException.
    Toolbar toolbar = (Toolbar) rootView;

    return new AppToolbarInnerBinding((Toolbar) rootView, toolbar);
  }
}

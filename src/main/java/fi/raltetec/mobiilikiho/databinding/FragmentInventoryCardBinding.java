/*
 * Declares the data-binding type for fragment_inventory_card, exposing its bottom navigation,
 * child content frame, content layout and progress indicator as final fields. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentInventoryCardBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout childContent;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearProgressIndicator lpiProgress;

  protected FragmentInventoryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNav, FrameLayout childContent,
      ConstraintLayout contentLayout, LinearProgressIndicator lpiProgress) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.childContent = childContent;
    this.contentLayout = contentLayout;
    this.lpiProgress = lpiProgress;
  }

  @NonNull
  public static FragmentInventoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_inventory_card and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentInventoryCardBinding>inflateInternal(inflater, R.layout.fragment_inventory_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, and the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentInventoryCardBinding>inflateInternal(inflater, R.layout.fragment_inventory_card, null, false, component);
  }

  public static FragmentInventoryCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_inventory_card, since the layout id
    // selects the binding class.
    return (FragmentInventoryCardBinding)bind(component, view, R.layout.fragment_inventory_card);
  }
}

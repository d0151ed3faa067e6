/*
 * Abstract view holder for fragment_inventory_list_pager. It exposes a TabLayout and a ViewPager2,
 * a FloatingActionButton, a MaterialCardView, three MaterialTextView entries named for adding an
 * asset by input, QR code or tag, and a FrameLayout scrim. Only views are exposed, with no data
 * variables. Linking the tabs to the pager and showing the card and scrim are not handled here.
 * The inflate and bind overloads without a component forward to the overloads that take one, using
 * DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentInventoryListPagerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAdd;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ConstraintLayout layoutPager;

  @NonNull
  public final FrameLayout layoutScrim;

  @NonNull
  public final MaterialTextView mtvAssetByInput;

  @NonNull
  public final MaterialTextView mtvAssetByQrCode;

  @NonNull
  public final MaterialTextView mtvAssetByTag;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The nine views arrive in constructor order, and each public final field is set once. Three
   * parameters share the MaterialTextView type, so passing them in the wrong order would still
   * compile but put the wrong view in each field.
   */
  protected FragmentInventoryListPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardAdd, FloatingActionButton fabAdd,
      ConstraintLayout layoutPager, FrameLayout layoutScrim, MaterialTextView mtvAssetByInput,
      MaterialTextView mtvAssetByQrCode, MaterialTextView mtvAssetByTag, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdd = cardAdd;
    this.fabAdd = fabAdd;
    this.layoutPager = layoutPager;
    this.layoutScrim = layoutScrim;
    this.mtvAssetByInput = mtvAssetByInput;
    this.mtvAssetByQrCode = mtvAssetByQrCode;
    this.mtvAssetByTag = mtvAssetByTag;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInventoryListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id through inflateInternal, adding the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentInventoryListPagerBinding>inflateInternal(inflater, R.layout.fragment_inventory_list_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, with no parent layout parameters applied.
    return ViewDataBinding.<FragmentInventoryListPagerBinding>inflateInternal(inflater, R.layout.fragment_inventory_list_pager, null, false, component);
  }

  public static FragmentInventoryListPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryListPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the view must come from
    // fragment_inventory_list_pager.
    return (FragmentInventoryListPagerBinding)bind(component, view, R.layout.fragment_inventory_list_pager);
  }
}

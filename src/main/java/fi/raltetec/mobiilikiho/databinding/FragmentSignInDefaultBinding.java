/*
 * Declares the data-binding class for the default sign-in layout: typed references to its thirteen
 * views and one bindable Boolean, mIsLoading, whose setter is left abstract. Every inflate and
 * bind overload resolves to the library's inflateInternal or bind with
 * R.layout.fragment_sign_in_default. The overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent. The view fields are final and set once through the
 * protected constructor.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import fi.raltetec.mobiilikiho.R;

public abstract class FragmentSignInDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextUsername;

  @NonNull
  public final MaterialTextView forgotPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutDefault;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton mbtnSignInAzure;

  @NonNull
  public final MaterialTextView mtvContact;

  @NonNull
  public final MaterialTextView mtvOptionalSignIn;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final MaterialTextView tvSlogan;

  @NonNull
  public final View vDivider;

  /**
   * Holds the last value passed to setIsLoading. It starts null, and getIsLoading returns it
   * unchanged, so readers must allow for null.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields this binding may
   * track. The final view fields can only be assigned after that super call.
   */
  protected FragmentSignInDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextPassword, TextInputEditText editTextUsername,
      MaterialTextView forgotPassword, ImageView ivLogo, ConstraintLayout layoutDefault,
      MaterialButton loginButton, MaterialButton mbtnSignInAzure, MaterialTextView mtvContact,
      MaterialTextView mtvOptionalSignIn, TextInputLayout tilPassword, TextInputLayout tilUsername,
      MaterialTextView tvSlogan, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.forgotPassword = forgotPassword;
    this.ivLogo = ivLogo;
    this.layoutDefault = layoutDefault;
    this.loginButton = loginButton;
    this.mbtnSignInAzure = mbtnSignInAzure;
    this.mtvContact = mtvContact;
    this.mtvOptionalSignIn = mtvOptionalSignIn;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvSlogan = tvSlogan;
    this.vDivider = vDivider;
  }

  /**
   * In FragmentSignInDefaultBindingImpl this stores the value, marks it dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Supplies the default component so callers need not pass one; root and attachToRoot are handed
   * on as given.
   */
  @NonNull
  public static FragmentSignInDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent and attachToRoot is passed through, so with attachToRoot true root must
    // be non-null.
    return ViewDataBinding.<FragmentSignInDefaultBinding>inflateInternal(inflater, R.layout.fragment_sign_in_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInDefaultBinding>inflateInternal(inflater, R.layout.fragment_sign_in_default, null, false, component);
  }

  @NonNull
  public static FragmentSignInDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against this layout id. The cast relies on it returning a
    // binding for fragment_sign_in_default.
    return (FragmentSignInDefaultBinding)bind(component, view, R.layout.fragment_sign_in_default);
  }
}

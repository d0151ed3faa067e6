/*
 * Holds typed references to the toolbar progress bar, the zoomable PhotoView and the toolbar of
 * the photo dialog layout, plus a bindable filename. Its static factories build the binding either
 * by inflating that layout or by attaching to a view already inflated from it. Every factory ends
 * in one ViewDataBinding library call on dialog_fragment_photo_view, and the forms without a
 * component pass DataBindingUtil's default component. setFilename is abstract, so getFilename only
 * returns what a subclass's setter stored.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import fi.raltetec.mobiilikiho.R;

public abstract class DialogFragmentPhotoViewBinding extends ViewDataBinding {

  protected DialogFragmentPhotoViewBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearProgressIndicator lpiToolbar,
      PhotoView pvImage,
      Toolbar tbToolbar) {
    // The local field count tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lpiToolbar = lpiToolbar;
    this.pvImage = pvImage;
    this.tbToolbar = tbToolbar;
  }

  @Bindable
  protected String mFilename;

  public String getFilename() {
    return mFilename;
  }

  public abstract void setFilename(String filename);

  public final LinearProgressIndicator lpiToolbar;
  public final PhotoView pvImage;
  public final Toolbar tbToolbar;

  public static DialogFragmentPhotoViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPhotoViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogFragmentPhotoViewBinding>inflateInternal(
        inflater, R.layout.dialog_fragment_photo_view, root, attachToRoot, component);
  }

  public static DialogFragmentPhotoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPhotoViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogFragmentPhotoViewBinding>inflateInternal(
        inflater, R.layout.dialog_fragment_photo_view, null, false, component);
  }

  public static DialogFragmentPhotoViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPhotoViewBinding bind(View view, Object component) {
    // If the view already carries a binding, the library returns it. The cast presumes the view
    // was inflated from this layout.
    return (DialogFragmentPhotoViewBinding) bind(component, view, R.layout.dialog_fragment_photo_view);
  }
}

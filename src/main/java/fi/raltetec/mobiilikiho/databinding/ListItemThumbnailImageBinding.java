/*
 * Declares the views of a thumbnail list item inside a root layout: a loading frame, a file type
 * icon, the thumbnail image and a file name text, plus one bound file name value. A subclass
 * implements setFilename, and getFilename returns what it stored. Static factories inflate
 * list_item_thumbnail_image or attach a binding to an existing view, and the shorter ones add the
 * default binding component.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fi.raltetec.mobiilikiho.R;

public abstract class ListItemThumbnailImageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.FrameLayout flLoading;
    @NonNull
    public final android.widget.ImageView ivFileType;
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    @NonNull
    public final android.widget.TextView tvFileName;

    @Bindable
    protected java.lang.String mFilename;

    /**
     * Only stores the views it is given, and passes the local observable field count to
     * ViewDataBinding.
     */
    protected ListItemThumbnailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clRoot,
        android.widget.FrameLayout flLoading,
        android.widget.ImageView ivFileType,
        android.widget.ImageView ivThumbnail,
        android.widget.TextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flLoading = flLoading;
        this.ivFileType = ivFileType;
        this.ivThumbnail = ivThumbnail;
        this.tvFileName = tvFileName;
    }
    public abstract void setFilename(@Nullable String Filename);
    /**
     * Returns null until setFilename stores a value.
     */
    @Nullable
    public String getFilename() {
        return mFilename;
    }
    @NonNull
    public static ListItemThumbnailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemThumbnailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated item is added to root, which otherwise only
        // supplies layout parameters.
        return ViewDataBinding.<ListItemThumbnailImageBinding>inflateInternal(inflater, R.layout.list_item_thumbnail_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemThumbnailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemThumbnailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the item is neither attached nor given layout parameters from a parent.
        return ViewDataBinding.<ListItemThumbnailImageBinding>inflateInternal(inflater, R.layout.list_item_thumbnail_image, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemThumbnailImageBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemThumbnailImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from list_item_thumbnail_image, because the
        // lookup uses that layout id.
        return (ListItemThumbnailImageBinding)bind(bindingComponent, view, R.layout.list_item_thumbnail_image);
    }
}

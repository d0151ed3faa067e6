/*
 * Holds the views of the map dialog layout, a coordinator-layout root and the frame that contains
 * the map, which is found by id when the binding is created.
 */
package fi.raltetec.mobiilikiho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.raltetec.mobiilikiho.R;

/**
 * A view holding binding class for dialog_fragment_map
 */
public final class DialogFragmentMapBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout googleMapLayout;

    private DialogFragmentMapBinding(@NonNull CoordinatorLayout rootView,
                               @NonNull FrameLayout googleMapLayout
    ) {
        this.rootView = rootView;
        this.googleMapLayout = googleMapLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentMapBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits early only when the required child is missing, and only then
        // does control reach the code that names the missing resource and throws
        // NullPointerException.
        missingId: {

            id = R.id.google_map_layout;
            FrameLayout googleMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (googleMapLayout == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so binding any other root type throws
            // ClassCastException.
            return new DialogFragmentMapBinding((CoordinatorLayout)rootView, googleMapLayout
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

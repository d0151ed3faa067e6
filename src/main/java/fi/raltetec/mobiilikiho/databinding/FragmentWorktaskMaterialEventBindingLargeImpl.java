package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the event details in layout-large, where they show beside the event
 * list. It holds the same views in the same slots
 * as the plain layout, so it binds them as FragmentWorktaskMaterialEventBindingImpl does.
 */
public class FragmentWorktaskMaterialEventBindingLargeImpl extends FragmentWorktaskMaterialEventBindingImpl {

    public FragmentWorktaskMaterialEventBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

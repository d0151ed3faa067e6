package fi.raltetec.mobiilikiho.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the event list in layout-large, where it is the list pane beside the
 * event details. It holds the same views in the same slots
 * as the plain layout, so it binds them as FragmentWorktaskListEventsBindingImpl does.
 */
public class FragmentWorktaskListEventsBindingLargeImpl extends FragmentWorktaskListEventsBindingImpl {

    public FragmentWorktaskListEventsBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

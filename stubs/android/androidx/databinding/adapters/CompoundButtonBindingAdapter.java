// Stand-in for the data binding library's CompoundButtonBindingAdapter (databinding-adapters 9.0.0),
// which it shadows on the class path: the committed DialogFragmentRefuelBindingImpl casts its
// checked-change listener to CompoundButtonBindingAdapter.OnCheckedChanged, a type the library
// lacks. Only the members the committed binding classes call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {

    /** The checked-change listener type that the refuel binding names. */
    public interface OnCheckedChanged extends CompoundButton.OnCheckedChangeListener {
    }

    /** Sets the state only when it changes, so a two-way binding does not loop. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }

    /** Calls the given listener, if any, then tells the two-way binding the state changed. */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
                                    InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) listener.onCheckedChanged(button, isChecked);
            attrChange.onChange();
        });
    }
}

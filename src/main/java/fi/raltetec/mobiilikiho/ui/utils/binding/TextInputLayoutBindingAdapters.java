/*
 * Marks a TextInputLayout as required: a null bound value shows the field_required string as its
 * error, and any non-null value, even an empty string, clears and disables the error.
 */
package fi.raltetec.mobiilikiho.ui.utils.binding;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import fi.raltetec.mobiilikiho.R;

@SuppressWarnings("unused")
public class TextInputLayoutBindingAdapters {

    private TextInputLayoutBindingAdapters() {
        throw new IllegalStateException("Utility class!");
    }

    @BindingAdapter(value = {"android:validator"})
    public static void setObjectValidator(TextInputLayout view, Object data) {
        if (data == null) {
            String errorMessage = view.getContext().getString(R.string.field_required);
            view.setErrorEnabled(true);
            view.setError(errorMessage);
        } else {
            view.setError(null);
            view.setErrorEnabled(false);
        }
    }
}

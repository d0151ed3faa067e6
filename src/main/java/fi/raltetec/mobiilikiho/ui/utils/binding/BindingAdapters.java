/*
 * Static data binding adapters that let layout XML set images, RecyclerView adapters, layout
 * managers and decorations, visibility, tints, and numeric or date text on views. The binding
 * library picks each method by the attribute names in its annotation and calls it whenever the
 * bound expression changes. The two validator attributes attach text watchers that show an error
 * on a TextInputLayout while its text does not parse. The Double android:text pair forms a two-way
 * binding: the setter writes the model value into the view and the inverse adapter reads it back.
 */
package fi.raltetec.mobiilikiho.ui.utils.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fi.raltetec.mobiilikiho.R;
import fi.raltetec.mobiilikiho.ui.extensions.DateTimeExtKt;
import fi.raltetec.mobiilikiho.ui.extensions.StringExtKt;
import fi.raltetec.mobiilikiho.utils.Utils;

import java.time.format.FormatStyle;
import java.util.Date;

/**
 * Binding adapter methods
 */
@SuppressWarnings("unused")
public class BindingAdapters {

    /**
     * All members are static; the throw makes any instantiation, including a reflective one, fail.
     */
    private BindingAdapters() {
        throw new IllegalStateException("Utility class!");
    }

    @BindingAdapter("drawableSource")
    public static void setDrawableSource(ImageView image, Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    @BindingAdapter("recyclerViewAdapter")
    public static void bindRecyclerViewAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relaying out itself on item inserts or removals.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("recyclerViewOrientation")
    public static void bindRecyclerViewOrientation(RecyclerView recyclerView, String orientation) {
        // Any string other than "vertical" or "horizontal" leaves this new manager at its
        // defaults, vertical and not reversed. Each call replaces whatever layout manager was set
        // before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        if (orientation.equals("vertical")) {
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setReverseLayout(false);
        } else if (orientation.equals("horizontal")) {
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            linearLayoutManager.setReverseLayout(false);
        }

        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @BindingAdapter("recyclerViewItemDecoration")
    public static void bindRecyclerViewItemDecoration(RecyclerView recyclerView, DividerItemDecoration dividerItemDecoration) {
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @BindingAdapter({"goneUnless"})
    public static void bindGoneUnless(View view, Boolean visible) {
        // GONE, unlike INVISIBLE, also removes the view from layout so surrounding views close the
        // gap.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("recyclerViewLinearLayoutManager")
    public static void bindRecyclerViewLinearLayoutManager(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @BindingAdapter(value = {"setIntegerValidator", "setIntegerValidatorMessage"}, requireAll = true)
    public static void bindSetIntegerValidator(final TextInputLayout text, boolean validator, String message) {
        if (!validator) return;

        // getEditText gives null when the layout holds no EditText, and then no watcher is added.
        final EditText edit = text.getEditText();

        if (edit != null) {
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (charSequence != null) {
                            // Empty text skips parsing and leaves any earlier error as it was.
                            // Otherwise a successful parse clears the error and a
                            // NumberFormatException shows the message: "42" and "-7" clear it,
                            // while "4.2", "12a" and "2147483648", which exceeds the int range,
                            // show it.
                            if (charSequence.length() > 0) {
                                Integer.parseInt(charSequence.toString());
                                text.setError(null);
                            }
                        }
                    } catch (NumberFormatException e) {
                        text.setError(message);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    @BindingAdapter(value = {"setLongValidator", "setLongValidatorMessage"}, requireAll = true)
    public static void bindSetLongValidator(final TextInputLayout text, boolean validator, String message) {
        if (!validator) return;

        final EditText edit = text.getEditText();

        if (edit != null) {
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (charSequence != null) {
                            // Same rule as the integer watcher but over the long range:
                            // "2147483648" is accepted here, while "9223372036854775808" shows the
                            // message.
                            if (charSequence.length() > 0) {
                                Long.parseLong(charSequence.toString());
                                text.setError(null);
                            }
                        }
                    } catch (NumberFormatException e) {
                        text.setError(message);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    @BindingAdapter("setCircleImageViewColor")
    public static void setCircleImageViewBorderColor(CircleImageView civ, int colorId) {
        // The int goes straight to setBorderColor as a colour value, without the resource lookup
        // that imageTint does.
        civ.setBorderColor(colorId);
    }

    @BindingAdapter("setCircleImageViewBitmap")
    public static void setCircleImageViewDrawable(CircleImageView civ, Drawable drawable) {
        if (drawable != null) {
            civ.setImageDrawable(drawable);
        } else {
            // With no drawable, the image is set from the white colour resource, so a previously
            // bound image does not remain.
            civ.setImageDrawable(civ.getContext().getResources().getDrawable(R.color.md_white_1000));
        }
    }

    @BindingAdapter(value = {"android:text"})
    public static void setDoubleValue(TextView view, Double value) {
        final String text = view.getText().toString();
        // Writes only when the text does not already hold the same number: text "1.50" with value
        // 1.5 parses equal and is left alone, so the binding does not rewrite and reset text the
        // user is typing, while empty text with 2.0 becomes "2.0". A null value leaves the text
        // untouched.
        if (value != null && (text.isEmpty() || !value.equals(Double.parseDouble(text))))
            view.setText(String.valueOf(value));
    }

    @InverseBindingAdapter(attribute = "android:text")
    public static Double getDoubleValue(TextView view) {
        // Empty text maps to null rather than 0, and text that does not parse, such as "abc" or
        // "-", also gives null; "3" gives 3.0.
        if (Utils.isEmpty(view.getText()))
            return null;

        final String text = view.getText().toString();
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @BindingAdapter(value = {"android:text"})
    public static void setDateValue(TextView view, Date value) {
        // The Date is first turned into a local ISO-8601 string using the view's context, then
        // reformatted with a medium date style and a short time style for display.
        String dateText = DateTimeExtKt.toLocalISO8601(value, view.getContext());
        view.setText(StringExtKt.iso8601ToLocalDateTime(dateText, FormatStyle.MEDIUM, FormatStyle.SHORT));
    }

    @BindingAdapter("isVisibleIf")
    public static void isVisibleIf(View view, boolean isTrue) {
        view.setVisibility(isTrue ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("android:tint")
    public static void imageTint(ImageView view, int colorRes) {
        // colorRes is a colour resource id; it is resolved to a colour int against the view's
        // context and wrapped as a single-state tint list.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }
}

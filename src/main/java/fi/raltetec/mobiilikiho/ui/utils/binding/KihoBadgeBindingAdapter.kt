/*
 * Maps KihoBadge layout attributes to the badge's setters for data binding. Each color attribute
 * takes a color resource id, resolves it to a ColorStateList through the view's context and passes
 * it on. badgeText takes either a string resource id or a literal string.
 */
package fi.raltetec.mobiilikiho.ui.utils.binding

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import fi.raltetec.mobiilikiho.ui.widgets.KihoBadge

object KihoBadgeBindingAdapter {

    @BindingAdapter("badgeColor")
    @JvmStatic
    fun setColor(view: KihoBadge, color: Int) {
        // A null lookup result returns early, so the badge keeps whatever color it had before.
        val colorStateList = ContextCompat.getColorStateList(view.context, color) ?: return
        view.setColor(colorStateList)
    }

    @BindingAdapter("badgeIconColor")
    @JvmStatic
    fun setIconColor(view: KihoBadge, color: Int) {
        val colorStateList = ContextCompat.getColorStateList(view.context, color) ?: return
        view.setIconColor(colorStateList)
    }

    @BindingAdapter("badgeTextColor")
    @JvmStatic
    fun setTextColor(view: KihoBadge, color: Int) {
        val colorStateList = ContextCompat.getColorStateList(view.context, color) ?: return
        view.setTextColor(colorStateList)
    }

    /**
     * This overload shares its attribute with the String version below. Data binding chooses one
     * by the type of the bound expression, so an Int is read as a string resource id, not shown as
     * a number.
     */
    @BindingAdapter("badgeText")
    @JvmStatic
    fun setText(view: KihoBadge, text: Int) {
        view.setText(view.context.getString(text))
    }

    @BindingAdapter("badgeText")
    @JvmStatic
    fun setText(view: KihoBadge, text: String) {
        view.setText(text)
    }
}

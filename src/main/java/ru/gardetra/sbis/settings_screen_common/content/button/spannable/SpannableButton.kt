package ru.gardetra.sbis.settings_screen_common.content.button.spannable

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.settings_screen_common.content.button.ButtonVM
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenButtonBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.R
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Кнопка настроек со спаннабл-строками в качестве наполнения.
 *
 * @param title    заголовок кнопки.
 * @param summary  подзаголовок.
 * @param extra    дополнительные текст.
 * @param icon     иконка, если null, то иконка не отображается.
 * @param action   код, выполняемый при клике на кнопку.
 *                 Если код не задан, стрелка в виджете не отображается.
 *
 * @see ru.gardetra.sbis.settings_screen_common.content.button.ButtonVM
 */
class SpannableButton(
    title: SpannableString = SpannableString(""),
    summary: SpannableString = SpannableString(""),
    extra: SpannableString = SpannableString(""),
    icon: String? = null,
    @AttrRes iconColorAttr: Int = R.attr.settings_screen_decl_item_icon_color,
    iconSize: IconSize = IconSize.X3L,
    val action: ((Resources, Delegate, ButtonView) -> Unit)? = null
) : Item {

    /**
     * Вьюмодель кнопки.
     */
    override val viewModel: ButtonVM = ButtonVM(title, summary, extra).apply {
        // The icon is shown only when one is given; otherwise the view model keeps its default
        // state.
        if (icon != null) {
            showIcon(icon, iconColorAttr, iconSize)
        }
        // The arrow is hidden exactly when clickable() returns false, so the arrow and
        // clickability always agree.
        if (action == null) {
            hideArrow()
        }
    }

    /**
     * Clicks are accepted only when an action is set, matching the arrow shown in the view model.
     */
    override fun clickable(): Boolean {
        return action != null
    }

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        val binding = SettingsScreenButtonBinding.inflate(inflater)
        return binding.root
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        // The view model is passed as the ButtonView, so the action can change this button's own
        // state. Without an action the click does nothing.
        action?.invoke(resources, delegate, viewModel)
    }
}

/**
 * The span covers the whole text, and text inserted at either edge does not take it on. If the
 * receiver is already a SpannableString, valueOf returns it as is, so the span is added to that
 * same object. This lets calls chain, e.g. "a".bold().italic() carries both styles.
 */
fun CharSequence.applySpan(span: Any) =
    SpannableString.valueOf(this)
        .apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * Установить подчёркнутый формат текста.
 */
fun CharSequence.underline() = this.applySpan(UnderlineSpan())

/**
 * Указать цвет для строки.
 */
fun CharSequence.color(color: Int) = this.applySpan(ForegroundColorSpan(color))

/**
 * Указать размер для строки.
 */
fun CharSequence.size(factorSize: Float) = this.applySpan(RelativeSizeSpan(factorSize))

/**
 * Установить наклонённый формат текста.
 */
fun CharSequence.italic() = this.applySpan(StyleSpan(Typeface.ITALIC))

/**
 * Установить жирный формат текста.
 */
fun CharSequence.bold() = this.applySpan(StyleSpan(Typeface.BOLD))

/**
 * Преобразовать в спаннабл-строку.
 */
fun CharSequence.spannable() = this.applySpan(Spanned.SPAN_INTERMEDIATE)

/**
 * Добавить к текущей строке новую строку.
 */
operator fun SpannableString.plus(s: CharSequence): SpannableString =
    SpannableString(TextUtils.concat(this, "", s))

package ru.gardetra.sbis.design.logo.utils.title

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.design.logo.utils.SbisLogoStyleData
import ru.gardetra.sbis.design.theme.res.SbisString

/** Заголовок логотипа. */
sealed class SbisLogoTitle {

    /** Без заголовка. */
    class EmptyName : SbisLogoTitle() {
        override fun isEmpty(): Boolean = true
        override fun getSpannedString(styleData: SbisLogoStyleData, context: Context): CharSequence = ""
    }

    /** Одно название цветом [SbisLogoStyleData.singleNameColor]. */
    class SingleName(private val name: SbisString) : SbisLogoTitle() {
        override fun isEmpty(): Boolean = false
        override fun getSpannedString(styleData: SbisLogoStyleData, context: Context): CharSequence =
            SpannableString(name.getCharSequence(context)).apply {
                setSpan(ForegroundColorSpan(styleData.singleNameColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
    }

    /** true, если заголовок пуст. */
    abstract fun isEmpty(): Boolean

    internal abstract fun getSpannedString(styleData: SbisLogoStyleData, context: Context): CharSequence
}

package ru.gardetra.sbis.design.buttons.base.api

import android.content.Context
import androidx.annotation.StringRes

/**
 * API заголовка кнопки.
 */
interface SbisButtonTitleApi {

    /** Заголовок кнопки; null — без заголовка. */
    var title: CharSequence?

    /** Заголовок из строкового ресурса. */
    fun setTitle(@StringRes titleRes: Int)
}

/**
 * [SbisButtonTitleApi] поверх чтения [getTitle] и записи [setTitle] заголовка кнопки.
 */
class SbisButtonTitleApiAdapter(
    private val getTitle: () -> CharSequence?,
    private val setTitle: (CharSequence?) -> Unit,
    private val context: Context
) : SbisButtonTitleApi {

    override var title: CharSequence?
        get() = getTitle()
        set(value) = setTitle(value)

    override fun setTitle(@StringRes titleRes: Int) {
        title = context.getString(titleRes)
    }
}

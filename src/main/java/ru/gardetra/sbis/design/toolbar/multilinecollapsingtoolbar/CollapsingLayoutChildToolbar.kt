package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar

import android.view.View
import androidx.annotation.Px

/**
 * Тулбар внутри сворачиваемой шапки: его вью, заголовок и отступы заголовка, по которым шапка
 * располагает свой заголовок.
 */
interface CollapsingLayoutChildToolbar {

    /** Вью тулбара. */
    val view: View

    /** Заголовок тулбара. */
    val title: CharSequence?

    @Px
    fun getTitleMarginTop(): Int

    @Px
    fun getTitleMarginBottom(): Int

    @Px
    fun getTitleMarginStart(): Int

    @Px
    fun getTitleMarginEnd(): Int

    /** Свой размер текста заголовка в пикселях; null - размер шапки по умолчанию. */
    @Px
    fun getCustomTitleTextSize(): Float? = null

    /** Добавить в тулбар вспомогательную вью [view] (на всю его область). */
    fun addDummyView(view: View)
}

package ru.gardetra.sbis.design.toolbar.appbar

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import ru.gardetra.sbis.design.toolbar.R

data class SbisAppBarHelper(
    val toolbar: Toolbar,
) {
    /**
     * The layout must contain a Toolbar with id toolbar_sbisToolbar.
     */
    constructor(appBar: SbisAppBarLayout) : this(
        appBar.findViewById<Toolbar>(R.id.toolbar_sbisToolbar)
    )

    /**
     * Установить текст тайтла.
     *
     * @param titleId идентификатор строкового ресурса с заголовком.
     */
    fun setTitle(@StringRes titleId: Int) {
        // Resolves the string through the toolbar's context resources.
        setTitle(toolbar.context.resources.getString(titleId))
    }

    /**
     * Установить текст тайтла.
     *
     * @param title текст заголовка.
     */
    fun setTitle(title: String) {
        toolbar.title = title
    }
}

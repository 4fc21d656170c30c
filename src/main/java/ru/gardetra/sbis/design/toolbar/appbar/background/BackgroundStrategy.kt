package ru.gardetra.sbis.design.toolbar.appbar.background

import ru.gardetra.sbis.design.toolbar.appbar.model.BackgroundModel

/**
 * Способ поставить view фон по модели.
 */
internal interface BackgroundStrategy {

    /** Поставить фон по [model]. */
    fun setModel(model: BackgroundModel)
}

package ru.gardetra.sbis.design.topNavigation.internal_view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import topnavigation.view.CounterCreator

/**
 * Фабрика дочерних view шапки: каждая созданная view отдаётся [listeners] после настройки.
 */
class ChildViewFactory(private val context: Context) {

    /** Получают каждую созданную фабрикой view. */
    val listeners: MutableList<(View) -> Unit> = mutableListOf()

    /** Счётчик шапки (один на фабрику: его контейнер добавляет его в себя). */
    val counter: SbisCounter by lazy { CounterCreator(this, context).invoke() }

    /** Полужирный шрифт заголовков шапки. */
    fun makeSemiBoldRobotoFont(context: Context): Typeface? = TypefaceManager.getRobotoMediumFont(context)
}

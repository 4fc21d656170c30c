package ru.gardetra.sbis.fendelix.util.swipestate

import ru.gardetra.sbis.fendelix.FendeLix
import ru.gardetra.sbis.fendelix.api.Closed

/**
 * Состояние свайпа в списке: открытым может быть меню только одного элемента, поэтому при свайпе
 * элемента закрывается меню ранее свайпнутого.
 */
class SwipeListVm {

    /** Разметка элемента, свайпнутого последним, или null. */
    var swipedLayout: FendeLix? = null
        private set

    /** Проверка, что элемент с данным uuid ещё в списке; null - без проверки. */
    private var inListChecker: ((String?) -> Any?)? = null

    /** Задать проверку [checker], что элемент ещё в списке. */
    fun setItemInListChecker(checker: ((String?) -> Any?)?) {
        inListChecker = checker
    }

    /** Элемент списка [layout] сменил состояние свайпа. */
    fun onSwipeEvent(layout: FendeLix) {
        val previous = swipedLayout
        swipedLayout = layout
        if (previous != null && previous !== layout && previous.lastEvent !is Closed &&
            inListChecker?.invoke(previous.itemUuid) != false
        ) {
            previous.close()
        }
    }
}

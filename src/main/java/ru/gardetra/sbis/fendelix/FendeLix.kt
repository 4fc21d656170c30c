package ru.gardetra.sbis.fendelix

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.gardetra.sbis.fendelix.api.Closed
import ru.gardetra.sbis.fendelix.api.Dismissed
import ru.gardetra.sbis.fendelix.api.DismissedWithoutMessage
import ru.gardetra.sbis.fendelix.api.MenuOpened
import ru.gardetra.sbis.fendelix.api.SwipeEvent
import ru.gardetra.sbis.fendelix.api.SwipeMenuSide
import ru.gardetra.sbis.fendelix.util.swipestate.SwipeListVm

/**
 * Разметка элемента списка со свайп-меню: хранит последнее событие свайпа [lastEvent] и сообщает
 * каждое новое событие своим слушателям и общему для списка [swipeListVm].
 */
open class FendeLix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Состояние свайпа списка, в котором находится элемент, если он в списке. */
    var swipeListVm: SwipeListVm? = null

    /** Идентификатор элемента, который передаётся в событиях. */
    var itemUuid: String? = null

    /** Последнее событие свайпа; элемент создаётся закрытым. */
    var lastEvent: SwipeEvent = Closed(null)
        private set

    private val eventListeners = mutableListOf<(SwipeEvent) -> Any?>()

    /** Проверка, что элемент [itemUuid] ещё в списке; null - без проверки. */
    private var inListChecker: ((String?) -> Boolean)? = null

    /** Задать проверку [checker], что элемент ещё в списке. */
    fun setItemInListChecker(checker: ((String?) -> Boolean)?) {
        inListChecker = checker
    }

    /** Подписать [listener] на события свайпа. */
    fun addEventListener(listener: (SwipeEvent) -> Any?) {
        eventListeners.add(listener)
    }

    /** Отписать [listener], подписанный через [addEventListener]. */
    fun removeEventListener(listener: (SwipeEvent) -> Any?) {
        eventListeners.remove(listener)
    }

    /** Открыть меню элемента. */
    fun openMenu() = onSwipeEvent(MenuOpened(itemUuid, SwipeMenuSide.RIGHT))

    /** Закрыть меню элемента. */
    fun close() = onSwipeEvent(Closed(itemUuid))

    /** Удалить элемент свайпом. */
    fun dismiss() = onSwipeEvent(Dismissed(itemUuid))

    /** Удалить элемент свайпом без сообщения об удалении. */
    fun setDismissedWithoutMessage() = onSwipeEvent(DismissedWithoutMessage(itemUuid))

    private fun onSwipeEvent(event: SwipeEvent) {
        lastEvent = event
        swipeListVm?.onSwipeEvent(this)
        // A copy, so a listener may unsubscribe itself while being notified.
        eventListeners.toList().forEach { it(event) }
    }
}

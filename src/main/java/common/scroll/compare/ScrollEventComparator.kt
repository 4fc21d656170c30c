package common.scroll.compare

import ru.gardetra.sbis.common.util.scroll.ScrollEvent

/**
 * Обработчик для сравнения двух событий скролла.
 * Два события [ScrollEvent.SCROLL_UP_FAKE_SOFT] подряд не считаются равными.
 */
val ScrollEventComparator: (ScrollEvent, ScrollEvent) -> Boolean = { old, new ->
    val isDisabledEquals = old == ScrollEvent.SCROLL_UP_FAKE_SOFT && new == ScrollEvent.SCROLL_UP_FAKE_SOFT
    !isDisabledEquals && old == new
}

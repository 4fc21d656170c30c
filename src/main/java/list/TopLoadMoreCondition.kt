/*
 * Callback that adjusts list positions for the top load-more progress item; the result is typed
 * Any and must be cast by the caller.
 */
package list

import ru.gardetra.sbis.list.view.utils.TopLoadMoreProgressHelper

/**
 * Колбэк для проверки и смещения позиции с учётом [TopLoadMoreProgressHelper]
 */
class TopLoadMoreCondition(private val helper: TopLoadMoreProgressHelper,
                           private val type: LoadMore) : (Int) -> Any {

    /**
     * Тип вычисления
     */
    enum class LoadMore {
        First, PreLast
    }

    override fun invoke(count: Int): Any =
            when (type) {
                // Gives true only when the helper is added and the count is 0.
                LoadMore.First -> helper.isAdded && count == 0
                // With the helper added, count 5 gives 4; otherwise it gives 5.
                LoadMore.PreLast -> if (helper.isAdded) count - 1 else count
            }
}

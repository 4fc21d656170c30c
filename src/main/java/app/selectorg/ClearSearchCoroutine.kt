/*
 * Suspend callback that ignores its argument and empties the search input's text.
 */
package app.selectorg

import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

internal class ClearSearchCoroutine(
    private val searchInput: SearchInput
) : suspend (Any?) -> Unit {
    override suspend fun invoke(nothing: Any?) {
        searchInput.searchText = ""
    }
}

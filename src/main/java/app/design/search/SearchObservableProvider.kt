/*
 * Returns a shared editor-action observable for case index 0 and a shared focus-change observable
 * for any other index, so several subscribers reuse one upstream subscription.
 */
package app.design.search

import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

@Suppress("unchecked", "casting", "checkResult")
class SearchObservableProvider(private val input: SearchInput, private val caseIndex: Int): () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> input.searchFieldEditorActionsObservable().share()
            else -> input.searchFocusChangeObservable().share()
        }
    }
}

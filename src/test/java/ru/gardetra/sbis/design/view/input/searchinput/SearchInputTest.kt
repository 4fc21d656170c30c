/*
 * Checks SearchInput's two streams. Typed text goes to the query stream, with a repeated text sent
 * only once. The cancel button, the second child of the view's first child, goes to the cancel
 * stream. Here the cancel subscriber runs ClearSearchCoroutine, which is expected to empty the
 * text and so send an empty query.
 */
package ru.gardetra.sbis.design.view.input.searchinput

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.selectorg.ClearSearchCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchInputTest {

    /** Typed queries reach the query stream once each; "Отмена" reaches the cancel stream, which clears the query. */
    @Test
    fun queriesAndCancelReachTheirStreams() {
        val search = SearchInput(RuntimeEnvironment.getApplication())
        val queries = mutableListOf<String>()
        var cancels = 0
        search.searchQueryChangedObservable().subscribe { queries += it }
        search.cancelSearchObservable().subscribe {
            cancels++
            runBlocking { ClearSearchCoroutine(search)(it) }
        }

        search.inputField.inputView.setText("ООО Ромашка")
        // The same text set twice must yield a single query.
        search.inputField.inputView.setText("ООО Ромашка")
        assertEquals("ООО Ромашка", search.searchText)

        val cancel = ((search.getChildAt(0) as ViewGroup).getChildAt(1) as TextView)
        assertEquals(View.VISIBLE, cancel.visibility)
        cancel.performClick()
        assertEquals(1, cancels)
        assertEquals("", search.searchText)
        assertEquals(listOf("ООО Ромашка", ""), queries)
    }
}

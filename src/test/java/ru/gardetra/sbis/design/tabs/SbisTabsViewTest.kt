/*
 * Builds SbisTabsView with the tabs DSL and checks tab titles, click reporting and selection, and
 * hiding a tab by id. Tab views are reached as children of the view's first child, in the order
 * the tabs were declared.
 */
package ru.gardetra.sbis.design.tabs

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SbisTabsViewTest {

    /** Tabs show their titles; a click reports the item and selects the tab; a hidden tab is gone. */
    @Test
    fun clickSelectsTabAndHiddenTabIsGone() {
        val view = SbisTabsView(RuntimeEnvironment.getApplication())
        view.tabs = tabs {
            // The id given with setId is what hideTab and showTab look for, and what the item
            // passed to the click listener carries.
            tab { setId("enter"); content { text(PlatformSbisString.Value("Вход")) } }
            tab { setId("reg"); content { text(PlatformSbisString.Value("Регистрация")) } }
        }
        val clicked = mutableListOf<SbisTabsViewItem>()
        view.addOnTabClickListener { clicked += it }
        val container = view.getChildAt(0) as android.view.ViewGroup
        val second = container.getChildAt(1)
        assertEquals("Регистрация", (second as android.widget.TextView).text.toString())

        // One click must report the item once, move selectedTabIndex to 1 and mark only that tab
        // as selected.
        second.performClick()
        assertEquals(listOf("reg"), clicked.map { it.id })
        assertEquals(1, view.selectedTabIndex)
        assertTrue(second.isSelected)
        assertFalse(container.getChildAt(0).isSelected)

        view.hideTab("enter")
        // Hiding leaves the tab view in the container, set to GONE, so its index does not change.
        // showTab makes it VISIBLE again.
        assertEquals(View.GONE, container.getChildAt(0).visibility)
        view.showTab("enter")
        assertEquals(View.VISIBLE, container.getChildAt(0).visibility)
    }
}

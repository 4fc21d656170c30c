/*
 * Builds SbisRadioGroupView with three items and checks them through the item views it creates.
 * The items must stand in a column, a click must select one item and report its key, and read-only
 * mode must disable the items.
 */
package ru.gardetra.sbis.design.radio_group

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.design.radio_group.item.SbisRadioGroupItemView

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SbisRadioGroupViewTest {

    /** A click selects one item only, reports its key, and read-only mode blocks the choice. */
    @Test
    fun clickSelectsOneItemAndReportsItsKey() {
        val group = SbisRadioGroupView(RuntimeEnvironment.getApplication())
        group.items = listOf("1" to "ivanov", "2" to "petrov", "3" to "sidorov")
            .map { (id, login) -> SbisRadioGroupItem(id, SbisRadioGroupContent.Default(login)) }
        // The key is selected before the listener is set, so the listener's list holds only keys
        // from later clicks.
        group.selectedKey = "1"
        val keys = mutableListOf<String>()
        group.onSelectedKeyChanged = { keys += it }
        // The item views are the children of the group's first child, in the order of the items
        // list.
        val itemViews = (group.getChildAt(0) as ViewGroup).let { layout ->
            (0 until layout.childCount).map { layout.getChildAt(it) as SbisRadioGroupItemView }
        }
        // Height is left unspecified so the column can take its full height. Three stacked items
        // then give at least three item heights.
        group.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
        // Items stand in a column by default.
        assertTrue(group.measuredHeight >= 3 * itemViews[0].measuredHeight)

        itemViews[1].performClick()
        assertEquals("2", group.selectedKey)
        assertEquals(listOf("2"), keys)
        // Selection is exclusive: only the clicked item reports isSelected, and the former choice
        // is cleared.
        assertEquals(listOf(false, true, false), itemViews.map { it.isSelected })

        // Read-only mode is checked through the enabled flag of an item view.
        group.readOnly = true
        assertFalse(itemViews[2].isEnabled)
    }
}

/*
 * Exercises how SbisList reports data updates to its adapter observers, how SectionsHolder maps
 * flat positions onto sections, and how TopLoadMoreProgressHelper adds a progress row. Rows match
 * by id for identity and by full equality for content. Replacing the list therefore produces range
 * inserts and changes, which an observer records as strings. The load-more test attaches the
 * helper to the list's adapter, turns the progress on twice, and checks that it adds exactly one
 * row while on and removes it when turned off.
 */
package ru.gardetra.sbis.list.view

import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.TopLoadMoreProgressHelper
import list.TopLoadMoreCondition

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SbisListTest {

    /**
     * Same id with another title counts as the same item with changed content.
     */
    private data class Row(val id: Int, val title: String) : ComparableItem<Row> {
        override fun areTheSameItem(otherItem: Row) = id == otherItem.id
        override fun hasTheSameContent(otherItem: Row) = this == otherItem
    }

    private fun item(id: Int, title: String) = Row(id, title).let { BindingItem(it, 1, it) }

    @Test
    fun `a new list reports only the changed and inserted rows`() {
        val list = SbisList(RuntimeEnvironment.getApplication())
        list.setListData(Plain(listOf(item(1, "a"), item(2, "b"))))
        val events = mutableListOf<String>()
        // Attached after the first data set, so only the second update is recorded.
        list.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { events += "all" }
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { events += "changed $start $count" }
            override fun onItemRangeInserted(start: Int, count: Int) { events += "inserted $start $count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { events += "removed $start $count" }
        })

        list.setListData(Plain(listOf(item(1, "a"), item(2, "B"), item(3, "c"))))

        // Old list is [1a, 2b] and the new one is [1a, 2B, 3c]. Row 3 is inserted at position 2,
        // and row 2 keeps its id but changes its title at position 1. Row 1 gives no event, and
        // the insert is reported before the change.
        assertEquals(listOf("inserted 2 1", "changed 1 1"), events)
        assertEquals(3, list.adapter.itemCount)
    }

    @Test
    fun `positions run through the sections and skip empty ones`() {
        val x = item(1, "x")
        val y = item(2, "y")
        val z = item(3, "z")
        // Sections of sizes 1, 0 and 2, so flat positions 0, 1 and 2 hold x, y and z.
        val holder = SectionsHolder(listOf(Section(listOf(x)), Section(emptyList()), Section(listOf(y, z))))

        assertEquals(3, holder.itemsTotal)
        // Position 1 skips the empty second section and lands on the first row of the third.
        assertEquals(y, holder.getItem(1))
        // z at position 2 belongs to section index 2. The empty section still counts as index 1
        // but owns no position.
        assertEquals(2, holder.getIndexOfSection(2))
        assertEquals(0, holder.getIndexOfSection(0))
    }

    @Test
    fun `the top load-more progress is shown once and shifts the rows below it`() {
        val list = SbisList(RuntimeEnvironment.getApplication())
        list.setListData(Plain(listOf(item(1, "a"), item(2, "b"))))
        val helper = TopLoadMoreProgressHelper().apply { setAdapter(list.adapter) }
        val preLast = TopLoadMoreCondition(helper, TopLoadMoreCondition.LoadMore.PreLast)

        helper.hasLoadMore(true)
        // A second true must not add a second progress row, as the count of 4 below shows.
        helper.hasLoadMore(true)
        val events = mutableListOf<String>()
        list.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { events += "inserted $start $count" }
        })
        // Row c would be at position 2 among the data rows. The progress row at the top shifts it
        // to 3, and the adapter holds three rows plus the progress.
        list.setListData(Plain(listOf(item(1, "a"), item(2, "b"), item(3, "c"))))

        assertEquals(4, list.adapter.itemCount)
        assertEquals(listOf("inserted 3 1"), events)
        // With four adapter items, the PreLast condition bound to this helper yields 3.
        assertEquals(3, preLast(4))
        helper.hasLoadMore(false)
        // Turning the progress off removes its row, leaving the three data rows.
        assertEquals(3, list.adapter.itemCount)
    }
}

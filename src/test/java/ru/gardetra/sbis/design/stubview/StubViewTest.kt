/*
 * Tests StubView content for the SBIS_ERROR case and StringActionRangeProvider. The case's content
 * takes a map from a string resource to an action. That resource's text inside the details must
 * become the only clickable span, and clicking it must run the action. The range provider must
 * locate a fragment inside a string.
 */
package ru.gardetra.sbis.design.stubview

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.stubview.actionrange.StringActionRangeProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StubViewTest {

    @Test
    fun contentShowsMessageAndClickableDetailsFragment() {
        val context = RuntimeEnvironment.getApplication()
        val stub = StubView(context)
        var refreshed = 0
        // The key is the clickable fragment's resource. Its action counts calls, which proves that
        // the span invokes it.
        stub.setContent(StubViewCase.SBIS_ERROR.getContent(
            mapOf(R.string.design_stub_view_sbis_error_details_clickable to { refreshed++ })
        ))
        val message = stub.findViewById<TextView>(R.ResourceIds.design_stubview_message)!!
        val details = stub.findViewById<TextView>(R.ResourceIds.design_stubview_details)!!
        assertEquals(context.getString(R.string.design_stub_view_sbis_error_message), message.text.toString())
        val text = details.text as Spanned
        val fragment = context.getString(R.string.design_stub_view_sbis_error_details_clickable)
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(1, spans.size)
        // The span must cover exactly the fragment's text within the details.
        assertEquals(fragment, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString())
        spans[0].onClick(details)
        assertEquals(1, refreshed)
    }

    @Test
    fun actionFragmentMissingFromDetailsGivesEmptyRange() {
        val context = RuntimeEnvironment.getApplication()
        // The first "ab" starts at index 2, so the range is 2..4, which is the start plus the
        // fragment's length; the later "ab" at index 4 is not used. A fragment that is absent
        // gives an empty range.
        assertEquals(2..4, StringActionRangeProvider("ab").getRange(context, "xxabab"))
        assertTrue(StringActionRangeProvider("zz").getRange(context, "xxabab").isEmpty())
    }
}

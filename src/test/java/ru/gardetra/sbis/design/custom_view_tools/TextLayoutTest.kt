package ru.gardetra.sbis.design.custom_view_tools

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextLayoutTest {

    private fun layout(text: String, config: TextLayout.TextLayoutParams.() -> Unit = {}) = TextLayout {
        this.text = text
        paint.textSize = 40f
        config()
    }

    @Test
    fun measuresTextWithPaddingAndHidesBlankText() {
        val plain = layout("Hello")
        val padded = layout("Hello") { padding = TextLayout.TextLayoutPadding(10, 4, 6, 2) }
        assertTrue(plain.width > 0 && plain.height > 0)
        assertEquals(plain.width + 16, padded.width)
        assertEquals(plain.height + 6, padded.height)

        val blank = layout(" ") { isVisibleWhenBlank = false }
        assertEquals(0, blank.width)
        assertEquals(0, blank.height)
        val hidden = layout("Hello") { isVisible = false }
        assertEquals(0, hidden.width)
    }

    @Test
    fun ellipsizesSingleLineToTheGivenWidthAndKeepsMaxWidth() {
        val long = "A rather long line of text that can't fit"
        val cut = layout(long) { layoutWidth = 100; ellipsize = TextUtils.TruncateAt.END; maxLines = 1 }
        assertEquals(1, cut.lineCount)
        assertTrue(cut.layout.getEllipsisCount(0) > 0)
        assertEquals(100, cut.width)

        val limited = layout(long) { maxWidth = 120 }
        assertEquals(120, limited.width)

        val multi = layout(long) { layoutWidth = 100; maxLines = 3; ellipsize = null }
        assertEquals(3, multi.lineCount)
    }

    @Test
    fun configureReportsOnlyRealChanges() {
        val text = layout("Hello")
        assertFalse(text.configure { this.text = "Hello" })
        val before = text.width
        assertTrue(text.configure { this.text = "Hello, world" })
        assertTrue(text.width > before)
    }

    @Test
    fun verticalGravityPlacesTextInsideATallerLayout() {
        val top = layout("Hello") { minHeight = 200 }
        val free = 200 - layout("Hello").height
        assertEquals(200, top.height)
        assertEquals(top.baseline + free / 2, layout("Hello") { minHeight = 200; verticalGravity = Gravity.CENTER }.baseline)
        assertEquals(top.baseline + free, layout("Hello") { minHeight = 200; verticalGravity = Gravity.BOTTOM }.baseline)
    }

    @Test
    fun clickInsideTheLayoutCallsItsListenerOnce() {
        val view = View(RuntimeEnvironment.getApplication())
        val text = layout("Link")
        var clicks = 0
        text.setOnClickListener { clicks++ }
        text.layout(50, 50)
        fun touch(action: Int, x: Float, y: Float) = text.onTouch(
            view, MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
        )
        assertFalse(touch(MotionEvent.ACTION_DOWN, 10f, 10f))
        assertTrue(touch(MotionEvent.ACTION_DOWN, 55f, 55f))
        assertTrue(touch(MotionEvent.ACTION_UP, 56f, 56f))
        assertEquals(1, clicks)
    }
}

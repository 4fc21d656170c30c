/*
 * Builds SbisKeyboardButton from an attribute set and checks three things: android:text becomes
 * its title, its measured size follows its size setting in dp, and a click reaches its listener
 * once.
 */
package ru.gardetra.sbis.design.buttons

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SbisKeyboardButtonTest {

    /** A key takes its title from android:text, is as large as its size and reports clicks. */
    @Test
    fun keyShowsItsDigitAtItsSizeAndClicks() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "7").build()
        val key = SbisKeyboardButton(context, attrs)
        var clicks = 0
        key.setOnClickListener { clicks++ }
        // Sizes are compared in pixels as a dp value times density, cut to an Int; for example, 72
        // dp at density 1.5 must measure 108 px.
        val density = context.resources.displayMetrics.density

        assertEquals("7", key.title)
        // AT_MOST with 1000 px leaves enough room, so the measured size is the key's own size and
        // not the limit.
        val spec = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST)
        key.measure(spec, spec)
        assertEquals((72 * density).toInt(), key.measuredWidth)

        key.size = SbisKeyboardButtonSize.S
        key.measure(spec, spec)
        assertEquals((56 * density).toInt(), key.measuredHeight)

        key.performClick()
        assertEquals(1, clicks)
    }
}

/*
 * Exercises DecimalDigitsInputFilter with up to three digits before the point and two after.
 * type() inserts text at the end of the current value. A null result keeps the input, and an empty
 * string refuses it.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt

import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecimalDigitsInputFilterTest {

    private val filter = DecimalDigitsInputFilter(digitsBeforeZero = 3, digitsAfterZero = 2)

    private fun type(before: String, inserted: String): CharSequence? =
        filter.filter(inserted, 0, inserted.length, SpannableString(before), before.length, before.length)

    @Test
    fun keepsNumbersWithinTheAllowedLengths() {
        assertNull(type("12.", "5"))
        assertNull(type("0", "."))
        assertNull(type("99", "9"))
    }

    @Test
    fun rejectsLeadingZeroLongPartsAndSecondDot() {
        // The filter refuses a digit after a lone zero, a fourth whole digit, a third decimal and
        // a second point.
        assertEquals("", type("0", "1"))
        assertEquals("", type("1.23", "4"))
        assertEquals("", type("123", "4"))
        assertEquals("", type("1.2", "."))
    }

    @Test
    fun deletionIsAlwaysKept() {
        val dest = SpannableString("1.2")
        assertNull(filter.filter("", 0, 0, dest, 0, 1))
    }
}

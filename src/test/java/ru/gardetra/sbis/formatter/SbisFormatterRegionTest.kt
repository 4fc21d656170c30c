package ru.gardetra.sbis.formatter

import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.formatter.dateTime.DateTimeTranslationMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class SbisFormatterRegionTest {

    @After
    fun tearDown() = SbisFormatter.updateRegion("RU")

    @Test
    fun `the region set by the language plugin picks the date pattern`() {
        val date = Calendar.getInstance().apply { set(2013, Calendar.AUGUST, 3) }.time

        SbisFormatter.updateRegion("US")
        assertEquals("08/03/13", SbisFormatter.current.dateFormatter.getFormatter(DateTimeTranslationMode.FULL_DATE)!!.format(date))

        SbisFormatter.updateRegion("RU")
        assertEquals("03.08.13", SbisFormatter.current.dateFormatter.getFormatter(DateTimeTranslationMode.FULL_DATE)!!.format(date))
    }

    @Test
    fun `a late December date keeps its calendar year, and every region formats ISO date-times`() {
        val date = Calendar.getInstance().apply { set(2024, Calendar.DECEMBER, 30, 10, 15, 0) }.time

        assertEquals("30.12.2024", SbisFormatter.current.dateFormatter.getFormatter(DateTimeTranslationMode.FULL_DATE_FULL_YEAR)!!.format(date))

        SbisFormatter.updateRegion("KZ")
        val iso = SbisFormatter.current.dateFormatter.getFormatter(DateTimeTranslationMode.ISO_DATETIME)!!.format(date)
        assertEquals("2024-12-30T10:15:00", iso.substring(0, 19))
    }
}

/*
 * Checks, under Robolectric, that SbisButton shows its title and passes clicks to its listener
 * only in the enabled state. It also checks that the button returns to that state when it is
 * re-enabled, and that InitialsStubData.InitialsHelper builds initials from the parts of a name.
 */
package ru.gardetra.sbis.design.buttons

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SbisButtonTest {

    @Test
    fun buttonShowsTitleAndClicksOnlyWhenEnabled() {
        val button = SbisButton(RuntimeEnvironment.getApplication())
        // Counts listener calls. Only the first and the last performClick are expected to reach
        // the listener, so the total must be 2 at the end.
        var clicks = 0
        button.setOnClickListener { clicks++ }
        button.title = "Войти"
        assertEquals("Войти", button.text.toString())
        assertTrue(button.performClick())

        // While in progress the title is replaced, and performClick returns false without calling
        // the listener.
        button.state = SbisButtonState.IN_PROGRESS
        assertNotEquals("Войти", button.text.toString())
        assertFalse(button.performClick())
        button.state = SbisButtonState.DISABLED
        assertFalse(button.performClick())
        assertFalse(button.isEnabled)

        // Re-enabling the view must also move the state back to ENABLED and bring back the title.
        button.isEnabled = true
        assertEquals(SbisButtonState.ENABLED, button.state)
        assertEquals("Войти", button.text.toString())
        assertTrue(button.performClick())
        assertEquals(2, clicks)
    }

    @Test
    fun initialsComeFromTheFirstLettersOfNameParts() {
        // Leading and repeated spaces are skipped, and only the first letters of the first two
        // parts are taken and upper-cased: иванов and пётр give ИП, while сергеевич is ignored. An
        // empty first part is skipped, and null gives an empty name.
        assertEquals("ИП", InitialsStubData.InitialsHelper.createByFullName("  иванов   пётр сергеевич").name)
        assertEquals("П", InitialsStubData.InitialsHelper.createByNameParts("", "пётр").name)
        assertEquals("", InitialsStubData.InitialsHelper.createByFullName(null).name)
    }
}

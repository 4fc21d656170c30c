/*
 * Checks LocalLanguageServiceImpl on a fresh application. Russian (ru-RU) is current by default.
 * Choosing "en" stores it with the US country and marks only en-US as current.
 * compareLocaleForRestart asks for a restart only when the language part differs.
 */
package ru.gardetra.sbis.language

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.language.data.LocalLanguageServiceImpl
import ru.gardetra.sbis.language.domain.compareLocaleForRestart

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own Application is not in the build yet
class LanguageRulesTest {

    @Test
    fun `chosen language is stored and marked current, only a change of language asks for a restart`() {
        CommonUtilsPlugin.setup(RuntimeEnvironment.getApplication(), null)
        val service = LocalLanguageServiceImpl()
        // Default before any choice is made.
        assertEquals("ru-RU", service.currentLanguage().code)

        // Only the language code is given; the checks below show the service fills in US as the
        // country.
        service.setCurrentLocale("en", null)

        assertEquals("en", service.currentLanguageIso())
        assertEquals("US", service.currentCountryIso())
        // Exactly one entry is current, and it carries the full en-US code.
        assertEquals(listOf("en-US"), service.languageList().filter { it.isCurrent }.map { it.code })
        assertTrue(compareLocaleForRestart("en-US", "ru-RU"))
        // ru against ru-RU share the language, so there is no restart even though one side has no
        // country.
        assertFalse(compareLocaleForRestart("ru", "ru-RU"))
        // Nothing was chosen before: the first sync does not restart the app.
        assertFalse(compareLocaleForRestart("en-US", ""))
    }
}

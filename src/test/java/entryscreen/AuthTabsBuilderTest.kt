package entryscreen

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.util.tabs
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R

/**
 * Вкладки экрана входа: порядок, идентификаторы (по ним AuthTabClickListener выбирает экран) и подписи.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class AuthTabsBuilderTest {

    @Test
    fun entryTabsCarryIdsAndLabelsInOrder() {
        val items = tabs { TabsBuilderAction.TABS_BUILDER(this) }

        assertEquals(listOf("ENTRY_TAB", "REG_TAB"), items.map { it.id })
        assertEquals(
            listOf(
                listOf(SbisTabViewItemContent.Text(PlatformSbisString.Res(R.string.auth_enter))),
                listOf(SbisTabViewItemContent.Text(PlatformSbisString.Res(R.string.auth_registration)))
            ),
            items.map { it.content.toList() }
        )
    }
}

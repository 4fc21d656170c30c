package ru.gardetra.sbis.logging

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.platform.generated.LogLevel
import ru.gardetra.sbis.platform.logdelivery.generated.LogController
import ru.gardetra.sbis.settings_screen.content.common_item.enableDebugMode
import ru.gardetra.sbis.zenronia.MainScreen
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragment
import ru.gardetra.sbis.settings_screen.R as SettingsR
import ru.gardetra.sbis.zenronia.impl.R as ZenroNiaR

/**
 * J38 from the app's start: signed in, with debug mode on, the settings' debug item "Logging" opens the logs screen;
 * a level chosen on its settings sheet reaches the core and is shown again when the sheet is reopened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LogsFromStartTest {

    private fun find(v: View, match: (View) -> Boolean): View? =
        v.takeIf(match) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun openSheet(host: LoggingHostFragment): RecyclerView {
        host.requireView().requireViewById<View>(R.id.logging_settings_button).performClick()
        return MainScreen.await {
            host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull()?.view
                ?.let { find(it) { v -> v is RecyclerView } as RecyclerView? }
                ?.takeIf { it.adapter?.itemCount == 7 && it.childCount > 0 }
        }
    }

    @Test
    fun logsFromTheSettingsDebugItem_levelChosenIsKept() {
        val main = MainScreen.open()
        // The debug items show once the user has tapped the version five times (DebugModeTapsTest).
        enableDebugMode()
        MainScreen.await { MainScreen.find<MajorFragment>(main)?.view }
            .findViewById<View>(ZenroNiaR.id.zenronia_major_settings_container)!!.performClick()
        val title = main.getString(SettingsR.string.settings_debug_logging_title)
        // The debug group is at the end of the settings list: scrolled to as the user does.
        var item: View = MainScreen.await {
            find(main.window.decorView) { it is TextView && it.text == title && it.isShown }
                ?: null.also { (find(main.window.decorView) { v -> v is RecyclerView && v.isShown } as RecyclerView?)?.scrollBy(0, 400) }
        }
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        val host = MainScreen.await { MainScreen.find<LoggingHostFragment>(main)?.takeIf { it.view?.isShown == true } }

        val sheet = openSheet(host)
        // The first root row is the level category; inside it the fourth option is the debug level.
        sheet.getChildAt(0).performClick()
        MainScreen.await { sheet.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<View>(R.id.logging_current) }
        sheet.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        MainScreen.await { LogController.instance().getConfig().logLevel.takeIf { it == LogLevel.DEBUG } }
        host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dismiss()

        val level = openSheet(host).findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.logging_value)
        assertEquals(main.getString(R.string.logging_settings_log_level_debug), level.text.toString())
    }
}

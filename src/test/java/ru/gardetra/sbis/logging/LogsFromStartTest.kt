package ru.gardetra.sbis.logging

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackagesFragment
import ru.gardetra.sbis.logging.log_packages.presentation.SendLogDialogFragment
import ru.gardetra.sbis.platform.generated.LogLevel
import ru.gardetra.sbis.platform.logdelivery.generated.DeliveryStatus
import ru.gardetra.sbis.platform.logdelivery.generated.DiagnosticMode
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider
import ru.gardetra.sbis.platform.logdelivery.generated.LogController
import ru.gardetra.sbis.platform.logdelivery.generated.LogDeliveryController
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.common_item.LoggingHostFragmentFactory
import ru.gardetra.sbis.zenronia.MainScreen

/**
 * From the app's start: signed in, the logs screen of the settings' debug item "Logging"; a level chosen on its
 * settings sheet reaches the core and is shown again when the sheet is reopened; the screen lists the core's log
 * packages and sends one after its confirmation dialog.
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

    private fun openLogs(): LoggingHostFragment {
        val main = MainScreen.open()
        // The settings' debug item "Logging" shows the fragment of the logging provider the plugins delivered.
        val provider = SettingsScreenPlugin.loggingFragmentProvider!!.get()
        val logs = LoggingHostFragmentFactory(provider)(main, false)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, logs).commitNow()
        return logs as LoggingHostFragment
    }

    /** The packages list once it holds all [count] packages of the core and shows them. */
    private fun rows(screen: View, count: Int) = (find(screen) { it is RecyclerView } as RecyclerView?)
        ?.takeIf { it.adapter?.itemCount == count && it.childCount > 0 }

    @Test
    fun logsFromTheSettingsDebugItem_levelChosenIsKept() {
        val host = openLogs()
        val main = host.requireActivity()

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

    @Test
    fun logsScreenListsPackagesAndSendsOneAfterConfirmation() {
        LogDeliveryController.instance().sendLog()
        // The core's full diagnostic mode is read as "send with confirmation".
        LogController.instance().setConfig(LogController.instance().getConfig().apply { diagnosticMode = DiagnosticMode.FULL })
        val host = openLogs()
        // The screen, added over another, has a ground of its own.
        assertNotNull(host.requireView().background)
        val packages = MainScreen.await { host.childFragmentManager.fragments.filterIsInstance<LogPackagesFragment>().singleOrNull()?.view }
        MainScreen.await { rows(packages, LogCollectionProvider.instance().packages.size) }

        val before = LogCollectionProvider.instance().packages.toList()
        packages.requireViewById<View>(R.id.logging_floating_container).performClick()
        val dialog = MainScreen.await { MainScreen.fragments(host.requireActivity()).filterIsInstance<SendLogDialogFragment>().singleOrNull()?.dialog?.window?.decorView }
        dialog.requireViewById<View>(R.id.logging_confirmation_checkbox).performClick()
        dialog.requireViewById<View>(R.id.logging_success_button).performClick()

        val sent = MainScreen.await { (LogCollectionProvider.instance().packages.toList() - before.toSet()).singleOrNull() }
        assertEquals(DeliveryStatus.DELIVERED, sent.status)
        MainScreen.await { rows(packages, before.size + 1) }
    }
}

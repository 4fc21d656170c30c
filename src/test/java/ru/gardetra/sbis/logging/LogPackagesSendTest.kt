package ru.gardetra.sbis.logging

import android.app.Application
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.logging.data.DiagnosticSettingsOption
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.platform.logdelivery.generated.DeliveryStatus
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider
import ru.gardetra.sbis.platform.logdelivery.generated.LogController
import ru.gardetra.sbis.zenronia.MainScreen

/**
 * Log packages: the switch on the packages screen turns logging on in the core, and "send" follows the
 * diagnostic setting: without confirmation a package is delivered, with confirmation the dialog is asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogPackagesSendTest {

    private class Router : LogPackageRouter {
        val confirmations = mutableListOf<String>()
        override fun showSendLogConfirmation(totalSize: String) {
            confirmations += totalSize
        }
        override fun openFileBrowser() = Unit
    }

    @Test
    fun switchEnablesLoggingAndSendFollowsDiagnosticSetting() {
        PluginManager(SimpleFeatureResolver()).apply {
            registerPlugins(LoggingPlugin)
            initializePlugins(RuntimeEnvironment.getApplication(), null)
        }
        val component = LoggingPlugin.getLoggingComponent()
        LogController.instance().disableLog()
        val router = Router()
        val shake = PublishSubject.create<Unit>()
        val viewModel = LogPackageViewModel(shake, component.logDeliveryInteractor(), component.logPackageInteractor(), router)

        MainScreen.await { true.takeIf { viewModel.logEnabled.value == false } }
        viewModel.logEnabled.value = true
        MainScreen.await { true.takeIf { LogController.instance().isLogEnabled() } }

        runBlocking { component.logDeliveryInteractor().updateConfig(diagnosticOption = DiagnosticSettingsOption.SEND_WITHOUT_CONFIRMATION) }
        val before = LogCollectionProvider.instance().packages.size
        viewModel.onSendLog()
        MainScreen.await { true.takeIf { LogCollectionProvider.instance().packages.size == before + 1 } }
        assertEquals(DeliveryStatus.DELIVERED, LogCollectionProvider.instance().packages.last().status)

        runBlocking { component.logDeliveryInteractor().updateConfig(diagnosticOption = DiagnosticSettingsOption.SEND_WITH_CONFIRMATION) }
        viewModel.onSendLog()
        MainScreen.await { true.takeIf { router.confirmations.isNotEmpty() } }
        assertEquals(before + 1, LogCollectionProvider.instance().packages.size)
        assertTrue(router.confirmations.single().endsWith(" B"))
    }
}

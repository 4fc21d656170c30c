/*
 * Builds a settings screen whose startup is timed by a Firebase Performance trace that runs from
 * onCreate until the first onResume. Dependencies are injected in onCreate, before onViewCreated
 * uses the factory to build the item provider from nine change handlers and wraps it in a
 * SettingsViewModel. Each resume starts a collector coroutine on the view lifecycle scope only
 * when no active one exists.
 */
package ru.gardetra.sbis.zenronia.impl.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.zenronia.settings.HostSettingsCollector
import app.zenronia.settings.SettingChangeHandler
import app.zenronia.settings.accessibilityNotificationUpdate
import app.zenronia.settings.adminLaunchAction
import app.zenronia.settings.clientCodeEntryWindowUpdate
import app.zenronia.settings.devicesHistoryUpdate
import app.zenronia.settings.frameRateLevelsUpdate
import app.zenronia.settings.gettingIdDelayUpdate
import app.zenronia.settings.historyConnectionUpdate
import app.zenronia.settings.relayServerOnlyUpdate
import app.zenronia.settings.streamDecodingUpdate
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService

/**
 * Fragment for settings in ZenroNia
 *
 */
class ZenroNiaHostSettingsFragment : MasterContainerFragment()  {

    @Inject
    internal lateinit var settingItemsProviderFactory: ZenroNiaSettingItemsProviderFactory

    @set:Inject
    internal lateinit var adminService: ZenroNiaService

    /**
     * Nullable so that onDestroy can drop the reference.
     */
    @set:Inject
    internal var zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor? = null

    private var startupTrace: Trace? = null

    /**
     * Kept so that repeated resumes do not launch duplicate collectors.
     */
    private var collectorJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startupTrace = FirebasePerformance.startTrace("SettingsScreenInitialing")
        startupTrace?.start()
        // Must run before onViewCreated, which reads the injected factory.
        component.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        zenroNiaSettingsInteractor = null
    }

    override fun onResume() {
        super.onResume()
        // The trace is stopped once and then nulled, so only the first resume after creation ends
        // the measurement.
        startupTrace?.let {
            it.stop()
            startupTrace = null
        }
        // The check is true when no job exists yet or the previous one has finished or been
        // cancelled. That happens, for example, after a new view replaces one whose scope was
        // cancelled.
        if (collectorJob?.isActive != true) {
            // Tied to the view lifecycle, so the collector is cancelled when the view is
            // destroyed.
            collectorJob = viewLifecycleOwner.lifecycleScope.launch { HostSettingsCollector(this@ZenroNiaHostSettingsFragment)() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.TRANSPARENT)
        // Nine handlers fill the factory's nine callback parameters by position. Reordering them
        // changes which callback each handler serves.
        settingItemsProvider = settingItemsProviderFactory.create(
            requireContext(),
            SettingChangeHandler<Boolean>(this) { accessibilityNotificationUpdate(it) },
            SettingChangeHandler<Int>(this) { gettingIdDelayUpdate(it) },
            SettingChangeHandler<String>(this) { adminLaunchAction(it) },
            SettingChangeHandler<Boolean>(this) { relayServerOnlyUpdate(it) },
            SettingChangeHandler<Boolean>(this) { devicesHistoryUpdate(it) },
            SettingChangeHandler<Boolean>(this) { historyConnectionUpdate(it) },
            SettingChangeHandler<Boolean>(this) { streamDecodingUpdate(it) },
            SettingChangeHandler<Boolean>(this) { clientCodeEntryWindowUpdate(it) },
            SettingChangeHandler<String?>(this) { frameRateLevelsUpdate(it) },
        )
        // Relies on settingItemsProvider having just been assigned above.
        settingsViewModel = SettingsViewModel(settingItemsProvider)
    }

}

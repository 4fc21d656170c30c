package ru.gardetra.sbis.login.screens.mainscreen.store.delegates

import android.app.Application

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import entry.coroutines.restoreHost
import entry.coroutines.setAddress
import entry.coroutines.setHostAndNotify

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Помощник для осуществления логики выбора стендов в сториса [EntryStore].
 */
internal class HostDelegate(
    internal val application: Application,
    internal val authConfig: AuthConfig,
    internal val hostInteractor: HostInteractor,
    private val clickManager: ClickThresholdManager,
    internal val executor: ExecDelegate,
    internal val dispatchers: DispatcherProvider
) {

    /**
     * Некоторые действия необходимо выполнить один раз после открытия экрана, но после те самые действия связаны
     * с пользовательскими интерфейсами, для которых нужен [Activity], поэтому ждём, пока экран инициализируется и
     * запускаем эти действия один раз(тайминг совпадает с созданием UI).
     */
    private var onceChangedFired = false
    /**
     * initialize must run first. Otherwise setHost and setCustomHost fail in notifyIfNeeded with
     * UninitializedPropertyAccessException.
     */
    private lateinit var onceChangedAction: () -> Unit

    /**
     * Created only when credentials are actually checked. lazy here is synchronized.
     */
    private val credentialsValidator: TestCredentialsValidator by lazy { TestCredentialsValidator() }

    fun credentialsChanged(login: String, password: String) {
        // Blank fields are never passed to the validator.
        if (login.isBlank() || password.isBlank()) return
        if (credentialsValidator.validate(login, password)) {
            unlockDebugMenuAndNotify()
        }
    }

    /**
     * Проинициализировать выбор стенда и отслеживание нажатий для разблокировки отладочного меню.
     * @param hostOnceChanged fun-блок который нужно исполнить при первом выборе хоста.
     */
    fun initialize(hostOnceChanged: () -> Unit) {
        onceChangedAction = hostOnceChanged
        // In debug builds the host list is shown immediately. In other builds it appears only
        // after the debug menu is unlocked by clicks or test credentials.
        if (AppConfig.isDebug()) {
            executor.scope.launch(dispatchers.io) {
                restoreHost()
            }
        } else {
            val host = hostInteractor.getSavedHostType()
            // With auto-discovery hidden, the saved host is applied again. This also fires
            // onceChangedAction on the first run.
            if (!authConfig.autoDiscoveryVisible) {
                setHost(host, null)
            }
            // Every emission unlocks the menu again and shows the toast again.
            clickManager.observable().asFlow()
                .onEach { unlockDebugMenuAndNotify() }
                .launchIn(executor.scope)
        }
    }

    /**
     * Установить адрес тестового стенда без уведомлений.
     */
    suspend fun justSetAddress(host: String) {
        withContext(dispatchers.io) {
            setAddress(host)
        }
    }

    /**
     * Установить хост для тестового стенда (авто-выбор стенда).
     */
    suspend fun setAutoTestStand(host: Server.Host) {
        withContext(dispatchers.io) {
            hostInteractor.setHost(host, null)
            // dispatchDebugViews switches to the ui dispatcher itself, so it can be called from
            // io.
            dispatchDebugViews(host)
        }
    }

    /**
     * Задать кастмный url стенда.
     */
    fun setCustomHost(url: String): Job {
        return executor.scope.launch {
            withContext(dispatchers.io) { hostInteractor.setHost(Server.Host.CUSTOM, url) }
            notifyIfNeeded()
        }
    }

    /**
     * Задать определённый стенд стенда.
     */
    fun setHost(host: Server.Host, domain: String?): Job {
        return executor.scope.launch { setHostAndNotify(host, domain) }
    }

    /**
     * Список имён доступных стендов; без авто-выбора стенд [Server.Host.CUSTOM] не предлагается.
     */
    internal fun calculateStands(config: AuthConfig): List<String> {
        val stands = hostInteractor.getStands().toMutableList()
        if (!config.autoDiscoveryVisible) {
            stands.remove(Server.Host.CUSTOM)
        }
        return stands.map { it.name }
    }

    internal suspend fun dispatchDebugViews(host: Server.Host) {
        withContext(dispatchers.ui) {
            executor.dispatch(EntryStoreFactory.Msg.UpdateDebugViews(host = host, allowedStands = calculateStands(authConfig)))
        }
    }

    /**
     * Выполнить [onceChangedAction] только при первой смене хоста.
     */
    internal fun notifyIfNeeded() {
        if (!onceChangedFired) {
            // The flag is set after the action, so if the action throws, it runs again on the next
            // host change.
            onceChangedAction()
            onceChangedFired = true
        }
    }

    internal fun setRestoredHostIfNeeded(): Server.Host {
        val host = hostInteractor.getSavedHostType()
        if (!authConfig.autoDiscoveryVisible) {
            // setHost starts its own coroutine and returns without waiting. The host is returned
            // before it has been saved.
            setHost(host, null)
        }
        return host
    }

    internal fun unlockDebugMenuAndNotify() {
        executor.scope.launch(dispatchers.io) {
            restoreHost()
        }
        // The toast is published at once, without waiting for the host list to be dispatched.
        executor.publish(
            EntryStore.Label.ShowToast(application.getString(R.string.auth_common_host_spinner_enter_message))
        )
    }
}

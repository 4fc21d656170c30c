/*
 * Coordinates the permissions step of onboarding: the ViewModel holds shared flows that act as
 * one-shot signals for the screen, asks the permissions service which permissions are still
 * missing, and hands the chosen list to the onboarding tour factory. The tour reports each outcome
 * back through a listener registered in init and removed in onCleared. Each outcome is written
 * into the stored settings, with a matching analytics event. Results of tour requests are also
 * folded into a growing list that the screen can observe.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService
import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent
import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

import timber.log.Timber
import zenronia.coroutines.ComponentProvider

internal class RequestPermissionViewModel : ViewModel() {

    /** Статус отправки события подготовки фрагмента. */
    internal val prepared = MutableSharedFlow<Unit>()

    /** Сигнал на открытие фрагмента с разрешениями. */
    internal val openRequestPermissionFragment = MutableSharedFlow<RequestPermissionMode>()

    /** Запросить системное разрешение. */
    internal val requestSystemPermission = MutableSharedFlow<Permission>()

    /** Состояния выданных разрешений последних разрешений */
    internal val permissionRequestedFlow = MutableSharedFlow<Boolean>()

    /** Отобразить специальную страничку *инструкцию по включению скринта экрана* */
    val showAccessibilityPermission = MutableSharedFlow<Unit>()

    /** Запросить право на запись в общее хранилище */
    val requestWriteExternalStorage = MutableSharedFlow<Boolean>()

    /** Запросить право на показ нотификаций */
    val requestPostNotificationPermission = MutableSharedFlow<Boolean>()

    /** Запросить право на показ поверх всех экранов */
    val requestOverlayPermission = MutableSharedFlow<Unit>()

    /** Запросить право на управление общим хранилищем */
    val requestManageExternalStorage = MutableSharedFlow<Unit>()

    /** Запросить право на захват экрана. */
    val requestMediaProjectionPermission = MutableSharedFlow<Unit>()

    /** Запросы разрешений, которые выполняет экран онбординга. */
    internal val permissionRequests = PermissionRequests

    /** Запросы управления общим хранилищем и показа поверх других окон. */
    val manageExternalStorageRequests: Flow<Unit> get() = requestManageExternalStorage
    /**
     * Read-only views of the same flow instances, so collectors can observe these requests without
     * being able to emit them.
     */
    val overlayPermissionRequests: Flow<Unit> get() = requestOverlayPermission

    /** Разрешения тура онбординга, когда они определены. */
    internal val tourPermissions = MutableStateFlow<List<Permission>?>(null)

    /** Настройка прохождения онбординга **/
    internal val onBoardingTourProviderFactory: ZenroNiaOnboardingTourProviderFactory by lazy { ComponentProvider.onboardingTourProvider() as ZenroNiaOnboardingTourProviderFactory }

    /** Накопленные результаты запросов разрешений в онбординге. */
    internal val onBoardingRequestPermissionFlow: StateFlow<List<Boolean>> = permissionRequestedFlow
        .runningFold<Boolean, List<Boolean>>(initial = mutableListOf()) { accumulator, value -> accumulator + value }
        .stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = emptyList())

    /** Интерактор для взаимодействия с настройками. */
    internal val zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor by lazy { ComponentProvider.settingsInteractor() as ZenroNiaSettingsInteractor }

    /** Интерактор для взаимодействия с разрешениями. */
    private val permissionsService: ZenroNiaPermissionsService by lazy { ComponentProvider.permissionsService() as ZenroNiaPermissionsService }

    /** Признак отказа в разрешении FS. */
    private val fsDeniedPermission: Boolean
        get() = zenroNiaSettingsInteractor.fsDeniedPermission()

    /** Признак отказа в разрешении на показ уведомлений. */
    private val notificationPermissionDenied: Boolean
        get() = zenroNiaSettingsInteractor.notificationPermissionDenied()

    /**
     * Properties declared below this block, such as permissionsChanged and lastDeniedPermissions,
     * are initialized only after it runs, so this block must not touch them. Reading the factory
     * here resolves its lazy delegate during construction.
     */
    init {
        onBoardingTourProviderFactory.permissionStatusChangeListener = (object :
            ZenroNiaOnboardingTourProviderFactory.PermissionStatusChangeListener {
            // Each status change runs in its own coroutine, so the callback returns before the
            // settings are saved.
            override fun onPermissionStatusChanged(permission: Permission, enabled: Boolean) {
                viewModelScope.launch {
                    updateStatusPermission(enabled, permission)
                }
            }

            // Marks every skipped permission as disabled in one settings write, then signals
            // prepared.
            override fun onAllPermissionsSkip(permissions: List<Permission>) {
                viewModelScope.launch {
                    updateStatusPermission(false, *permissions.toTypedArray())
                }
                // This is a separate coroutine, so the prepared signal does not wait for the
                // settings update to finish. prepared has no replay, so the signal is lost if
                // nobody is collecting at that moment.
                viewModelScope.launch {
                    prepared.emit(Unit)
                }
            }
        })

        viewModelScope.launch {
            Timber.d("fsDeniedPermission = $fsDeniedPermission, notificationPermissionDenied = $notificationPermissionDenied")
        }
    }

    /** Набор не выданных разрешений изменился (в том числе при первой проверке). */
    internal val permissionsChanged = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Starts as null, so the first check always differs and always emits, even when nothing is
     * denied.
     */
    private var lastDeniedPermissions: List<Permission>? = null

    /** Проверяет разрешения и сообщает в [permissionsChanged], если набор не выданных изменился. */
    suspend fun checkPermissions(context: Context) {
        val denied = getDeniedPermissions()
        // List equality compares the elements in order. For example, a first check returning []
        // emits, a repeat [] does not, and a later [OverlayPermission] emits again. replay = 1
        // lets a late collector still get the latest signal.
        if (denied != lastDeniedPermissions) {
            lastDeniedPermissions = denied
            permissionsChanged.emit(Unit)
        }
    }

    /** Получить список не выданных разрешений. */
    suspend fun getDeniedPermissions(): List<Permission> {
        // Always uses RequestPermissionMode.All, whatever mode the tour uses.
        return permissionsService.getPermissionsToRequest(requestPermissionMode = RequestPermissionMode.All)
    }

    /** Получить разрешения, которые нужно запросить. */
    suspend fun getPermissionsToRequest(mode: RequestPermissionMode): List<Permission> {
        return permissionsService.getPermissionsToRequest(requestPermissionMode = mode)
    }

    public override fun onCleared() {
        super.onCleared()
        // Detaches the listener so the factory no longer calls back into this cleared instance and
        // its cancelled scope.
        onBoardingTourProviderFactory.permissionStatusChangeListener = null
    }

    /** Сбросить разрешения. */
    fun resetPermissions(context: Context) {
        // Runs without waiting, so callers cannot tell when the reset has completed.
        viewModelScope.launch {
            zenroNiaSettingsInteractor.resetPermissions(context)
        }
    }

    /** Сохранить признак отказа в разрешении FS. */
    fun setFsDeniedPermission(fsDeniedPermission: Boolean) {
        viewModelScope.launch {
            zenroNiaSettingsInteractor.fsDeniedPermission(fsDeniedPermission)
        }
    }

    /** Сохранить признак отказа в разрешении на показ уведомлений. */
    fun setNotificationPermissionDenied(isGranted: Boolean) {
        viewModelScope.launch {
            // Stores the value exactly as passed, with no inversion.
            zenroNiaSettingsInteractor.notificationPermissionDenied(isGranted)
        }
    }

    /** Настройка для прохождения онбординга **/
    fun setUpPermissions(shouldShowStartAndFinish: Boolean, permissions: List<Permission>) {
        Timber.d("setUpPermissions. permissions.size = ${permissions.size}")
        // An empty list has nothing to tour, so prepared is signalled directly and the factory is
        // never configured.
        if (permissions.isEmpty()) {
            viewModelScope.launch {
                prepared.emit(Unit)
            }
        } else {
            onBoardingTourProviderFactory.setUpPermissions(shouldShowStartAndFinish, permissions)
        }
    }

    /**
     * Разрешения тура: сохранённые при пересоздании экрана или ещё не выданные в режиме [mode]; тур настраивается на них.
     */
    suspend fun initPermissions(savedInstanceState: Bundle?, mode: RequestPermissionMode?, shouldShowStartAndFinish: Boolean): List<Permission>? {
        val permissions = if (savedInstanceState != null) {
            // Restores the list from stored ids. If the key is missing, the result is null, no
            // tour is set up and tourPermissions stays null.
            savedInstanceState.getStringArrayList("PERMISSIONS_STATE")?.map { Permission.getPermissionById(it) }
        } else {
            // A null mode falls back to RequestPermissionMode.Enabled.
            getPermissionsToRequest(mode ?: RequestPermissionMode.Enabled)
        }
        permissions?.let { setUpPermissions(shouldShowStartAndFinish, it) }
        // Set after setUpPermissions, so observers see the list only once the tour has been
        // configured or prepared has been triggered.
        tourPermissions.value = permissions
        return permissions
    }

    fun startTourPermissions() {
        viewModelScope.launch {
            // Adds true to onBoardingRequestPermissionFlow. That flow is collected eagerly, so
            // this emit is folded even when the screen is not listening. For example, [] becomes
            // [true].
            permissionRequestedFlow.emit(true)
        }
    }

    internal suspend fun updateStatusPermission(status: Boolean, vararg permissions: Permission) {
        // If no settings are stored, nothing is changed and no analytics are sent.
        val currentSettings = zenroNiaSettingsInteractor.getSettings() ?: return
        // Each permission is checked against all four groups on its own. A flag that appears twice
        // is set twice, with two events. For example, WriteExternalStorage and
        // ManageExternalStorage with status false set allowFiletransfer to false twice and send
        // two disabled events.
        for (permission in permissions) {
            if (permission is Permission.AccessibilityPermission) {
                currentSettings.allowRemoteControl = status
                sendAnalyticsEvent(
                    if (status) AnalyticsEvents.remoteControlEnabledEvent()
                    else AnalyticsEvents.remoteControlDisabledEvent()
                )
            }

            // Matched by equality against the list, while the other groups are matched with is
            // checks.
            if (permission in listOf(
                    Permission.WriteExternalStorage,
                    Permission.ManageExternalStorage,
                )
            ) {
                currentSettings.allowFiletransfer = status
                sendAnalyticsEvent(
                    if (status) AnalyticsEvents.fileTransferEnabledEvent()
                    else AnalyticsEvents.fileTransferDisabledEvent()
                )
            }

            if (permission is Permission.OverlayPermission) {
                currentSettings.showOnTop = status
                sendAnalyticsEvent(
                    if (status) AnalyticsEvents.overlayEnabledEvent()
                    else AnalyticsEvents.overlayDisabledEvent()
                )
            }

            if (permission is Permission.PostNotificationPermission) {
                currentSettings.showNotifications = status
                sendAnalyticsEvent(
                    if (status) AnalyticsEvents.notificationsEnabledEvent()
                    else AnalyticsEvents.notificationsDisabledEvent()
                )
            }
        }
        // Everything is saved in one write after the loop, so a single call covers all the
        // permissions passed to it.
        zenroNiaSettingsInteractor.changeSettings(currentSettings)
    }
}

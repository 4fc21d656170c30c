package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import app.screencapture.DisplayConfigurationProvider
import app.screencapture.ScreenRotateEventSender
import app.screencapture.SessionStateChangedLambda
import app.screencapture.StartRecordingTracker
import app.screencapture.StopSessionTracker
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnAuthRequestCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnRecordingStateChangedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionTerminatedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.content.createUIContext
import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.zenronia.impl.display.OnOrientationChanged
import ru.gardetra.sbis.zenronia.impl.notifications.Channel
import ru.gardetra.sbis.zenronia.impl.notifications.ModelNotify
import ru.gardetra.sbis.zenronia.impl.notifications.NotificationUtils
import ru.gardetra.sbis.zenronia.impl.notifications.ZenroNiaNotificationManager
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.BufferFileTransferSubService
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.FilesTransferPushSubServiceFactory
import ru.gardetra.sbis.zenronia.impl.projection.filetransfer.ReceiveFileTransferSubService
import ru.gardetra.sbis.zenronia.impl.servicelifecycle.StateScopeService
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher
import ru.gardetra.sbis.zenronia.impl.utills.getParcelableExtraCompatible
import ru.gardetra.sbis.zenronia.impl.viewmodel.DataForService
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.views.DisplayInfoActivity
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

internal class ScreenCaptureService : StateScopeService(), JalroZo.EntryPoint {

    @set:Inject
    internal lateinit var adminService: ZenroNiaService

    @Inject
    internal lateinit var activityLifecycleWatcher: ActivityLifecycleWatcher

    @set:Inject
    internal lateinit var floatingViewSubServiceFactory: FloatingViewSubServiceFactory
    @set:Inject
    internal lateinit var clipboardSubService: ClipboardSubService
    @set:Inject
    internal lateinit var screenCapturerFactory: ScreenCapturerFactory
    @set:Inject
    internal lateinit var receiveFileTransferSubService: ReceiveFileTransferSubService
    @set:Inject
    internal lateinit var filesTransferPushSubServiceFactory: FilesTransferPushSubServiceFactory
    @set:Inject
    internal lateinit var zenroNiaNotificationManager: ZenroNiaNotificationManager

    private var sessionStateSubscription: Subscription? = null
    private var recordingStateSubscription: Subscription? = null
    private var authRequestSubscription: Subscription? = null
    private var sessionTerminatedSubscription: Subscription? = null
    private var loginEventsSubscription: Disposable? = null

    @set:Inject
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    @set:Inject
    internal lateinit var mainActivityRouter: MainActivityRouter
    @set:Inject
    internal lateinit var userInteractionInterface: UserInteractionInterface

    @set:Inject
    internal var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>? = null


    private val mainActivityIntent: Intent by lazy {
        mainActivityProvider.get().getMainActivityIntent()
    }

    internal var screenCapturer: ScreenCapturer? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var dataForService: DataForService? = null
    internal val notificationUtils = NotificationUtils()
    private var uiContext: Context? = null

    @set:Inject
    internal var displayManagerAdapter: DisplayManagerAdapter? = null

    @set:Inject
    internal var settingsInteractor: ZenroNiaSettingsInteractor? = null
    private var bufferFileTransferSubService: BufferFileTransferSubService? = null

    /**
     * If the system stops the projection, every active session is closed and the service stops
     * itself.
     */
    private val mediaProjectionCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            Timber.i("stopping projection!")
            // UI synchronization is reset only when remote connection was allowed at start.
            if (isRemoteConnectionAllowed) scope.launch { adminService.synchronizeRemoteSessionUI(false) }
            // Если MediaProjection был принудительно остановлен все сеансы также нужно принудительно закрыть.
            val activeSessions = adminService.clientWindowInterface.model.activeSessions()
            // stopConnections is called only when sessions remain. The session IDs are copied into
            // a new list.
            if (activeSessions.isNotEmpty()) {
                adminService.userInteractionInterface.stopConnections(ArrayList<UUID>().also { uuidSessions ->
                    uuidSessions.addAll(activeSessions.map { it.id })
                })
            }
            stopSelf()
        }
    }

    /**
     * This does nothing while an activity is already started. It opens the main activity only when
     * the accessibility check returns false. A null result, from a missing uiContext or settings
     * interactor, opens nothing.
     */
    private fun startMainActivity() {
        Timber.i("ScreenCaptureService. SESSION_TERMINATED. Пробуем запустить Активити")

        val hasAccessibilityPermission = uiContext?.let { context ->
            settingsInteractor?.hasAccessabilityPermission(context)
        }

        if (activityLifecycleWatcher.activityIsStarted.value) return
        if (hasAccessibilityPermission == false) {
            mainActivityRouter.startMainActivity(this@ScreenCaptureService)
        }
    }

    /**
     * Notification and foreground calls run on Main. While sessions are synchronizing, the
     * foreground notification is removed instead of updated.
     */
    internal suspend fun sessionStateChanged(it: ClientWindowModel) = withContext(Dispatchers.Main) {
        if (it.synchronizingSessionsUI) {
            // STOP_FOREGROUND_REMOVE also removes the current foreground notification.
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            SessionStateChangedLambda(this@ScreenCaptureService, it)()
        }
    }

    /**
     * The wake lock turns the screen on and keeps it dimmed for at most
     * WAKE_LOCK_MAX_WAITING_TIME. A failure to acquire is logged and does not stop creation.
     */
    internal fun acquireWakeLock() {
        val powerManager = (application.getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK
                        or PowerManager.ACQUIRE_CAUSES_WAKEUP, "zenronia::screenlock"
            )
        }
        try {
            powerManager?.acquire(WAKE_LOCK_MAX_WAITING_TIME)
        } catch (e: Exception) {
            Timber.e(e)
        }
        wakeLock = powerManager
    }

    private var orientation = Configuration.ORIENTATION_UNDEFINED
    private val handler = Handler(Looper.getMainLooper())
    internal var job: Job? = null

    /**
     * Переключение в фоновый режим: отображает уведомление на панели оповещений.
     */
    private fun startBackgroundModeNotification() {
        // The same request code and intent resolve to the same PendingIntent each time.
        // FLAG_IMMUTABLE sets the mutability that API 31+ requires.
        val pendingIntent = PendingIntent.getActivity(
            this, PENDING_INTENT_REQ_CODE, mainActivityIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val backgroundNotification = ModelNotify.BackgroundModeNotify(
            context = this,
            intent = pendingIntent,
        ).createNotification(
            channelId = Channel.SESSION_IN_PROGRESS_NOTIFICATION.id,
        )
        primaryNotificationInvoker(BACKGROUND_MODE_FOREGROUND_NOTIFICATION_ID, backgroundNotification)
    }

    internal fun updateSessionNotifications(clientWindowModel: ClientWindowModel) {
        Timber.i("startForegroundNotificationForAllSessions $clientWindowModel")
        val uuidCurrentSessions = clientWindowModel.listUUIDCurrentSessions
        val uniqueNotificationIDs = listOf(
            BACKGROUND_MODE_FOREGROUND_NOTIFICATION_ID,
            FIRST_SESSION_FOREGROUND_NOTIFICATION_ID,
            SECOND_SESSION_FOREGROUND_NOTIFICATION_ID,
        )

        clientWindowModel.run {
            // With no session at all, only the background notification on 1342 remains. The two
            // session slots are cancelled explicitly.
            if (!isThereAnySession()) {
                startBackgroundModeNotification()

                zenroNiaNotificationManager.cancel(this@ScreenCaptureService, FIRST_SESSION_FOREGROUND_NOTIFICATION_ID)
                zenroNiaNotificationManager.cancel(this@ScreenCaptureService, SECOND_SESSION_FOREGROUND_NOTIFICATION_ID)

                return@run
            }
            if (uuidCurrentSessions.isEmpty()) {
                startBackgroundModeNotification()
            }
            uuidCurrentSessions.forEachIndexed { index, uuid ->
                val sessionState = sessionStates[uuid]
                val isReconnectingSession = sessionState?.state == SessionState.SESSION_RECONNECTING
                sessionState?.let { session ->
                    val notificationID = uniqueNotificationIDs[index]
                    val sessionInfo = session.userInfo
                    val startTime = session.startTime
                    // Only the first session goes through startForeground and keeps the service in
                    // the foreground. The others are posted as plain notifications.
                    val notifyInvoker =
                        if (index == FIRST_SESSION_INDEX) primaryNotificationInvoker else secondaryNotificationInvoker
                    val uuidForReconnectingSession = if (isReconnectingSession) {
                        uuid
                    } else {
                        null
                    }
                    val endReconnectionTime = if (isReconnectingSession) {
                        session.endTime
                    } else {
                        null
                    }
                    val pendingIntent = PendingIntent.getActivity(
                        this@ScreenCaptureService,
                        PENDING_INTENT_REQ_CODE,
                        mainActivityIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    val title = sessionInfo?.fullName?.run {
                        "${lastName} ${firstName}"
                    }
                    val organizationName = sessionInfo?.companyName
                    val imagePath = sessionInfo?.photoUrl
                    // When the session has no start time, the current time is shown instead.
                    val notificationTime = startTime?.time ?: System.currentTimeMillis()
                    if (sessionState.state == SessionState.AUTH_REQUEST || sessionState.state == SessionState.SESSION_IN_PROGRESS) {
                        val modelNotify = ModelNotify.OperatorConnectNotify(
                            context = this@ScreenCaptureService,
                            title = title,
                            intent = pendingIntent,
                            organizationName = organizationName,
                            notificationTime = notificationTime,
                            isAuthRequest = sessionState.state == SessionState.AUTH_REQUEST,
                            isSessionInProgress = sessionState.state == SessionState.SESSION_IN_PROGRESS,
                        )
                        // Уведомление с изображением будет загружено и показано позже, проинициализировано уведомление без изображения
                        notifyInvoker.invoke(
                            notificationID,
                            notificationUtils.getOperatorConnectNotifyWithoutImage(modelNotify).second
                        )
                        // The image version loads off the current call and reuses notificationID,
                        // so it replaces the placeholder posted just above.
                        scope.launch {
                            val modelNotifyWithImage = ModelNotify.OperatorConnectNotify(
                                context = this@ScreenCaptureService,
                                title = title,
                                intent = pendingIntent,
                                organizationName = organizationName,
                                imagePath = imagePath,
                                notificationTime = notificationTime,
                                isAuthRequest = sessionState.state == SessionState.AUTH_REQUEST,
                                isSessionInProgress = sessionState.state == SessionState.SESSION_IN_PROGRESS,
                            )
                            notifyInvoker.invoke(
                                notificationID,
                                notificationUtils.getOperatorConnectNotifyWithImage(modelNotifyWithImage).second
                            )
                        }
                    }
                    if (sessionState.state == SessionState.WAITING_FOR_CONNECT) {
                        Timber.i("state == SessionState.WAITING_FOR_CONNECT")
                        val operationName = getString(R.string.zenronia_waiting_connect_operator)
                        val modelNotify = ModelNotify.OperatorWaitingConnectNotify(
                            context = this@ScreenCaptureService,
                            title = title,
                            intent = pendingIntent,
                            organizationName = organizationName,
                            operationName = operationName,
                        )
                        // Уведомление с изображением будет загружено и показано позже, проинициализировано уведомление без изображения
                        notifyInvoker.invoke(
                            notificationID,
                            notificationUtils.getOperatorWaitingNotifyWithoutImage(modelNotify).second
                        )
                        scope.launch {
                            val modelNotifyWithImage = ModelNotify.OperatorWaitingConnectNotify(
                                context = this@ScreenCaptureService,
                                title = title,
                                intent = pendingIntent,
                                organizationName = organizationName,
                                operationName = operationName,
                                imagePath = imagePath,
                            )
                            notifyInvoker.invoke(
                                notificationID,
                                notificationUtils.getOperatorWaitingNotifyWithImage(modelNotifyWithImage).second
                            )
                        }
                    }
                    if (isReconnectingSession) {
                        val actionIntent = Intent(
                            this@ScreenCaptureService, ScreenCaptureService::class.java
                        ).apply {
                            // PendingIntent matching ignores extras, and every reconnect intent
                            // uses request code 0. Suffixing the notification ID to the action
                            // keeps one PendingIntent per notification slot. onStartCommand
                            // matches this action by prefix.
                            action = "$ACTION_RECONNECT_CANCEL$notificationID"
                            putExtra(EXTRA_UUID_KEY, uuidForReconnectingSession.toString())
                        }
                        // FLAG_ONE_SHOT lets the cancel action fire only once per posted
                        // notification.
                        val servicePendingIntent = PendingIntent.getService(
                            this@ScreenCaptureService, 0, actionIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                        )
                        val reconnectingSessionMessage =
                            getString(R.string.zenronia_reconnection_message)
                        val sessionInfoForReconnectingSession = sessionState.userInfo
                        val title = sessionInfoForReconnectingSession?.fullName?.run {
                            "${lastName} ${firstName}"
                        }
                        val imagePath = sessionInfo?.photoUrl
                        val notificationTime = endReconnectionTime?.time ?: System.currentTimeMillis()
                        val cancelAfterSec: String?
                        if (endReconnectionTime != null) {
                            // This converts milliseconds to whole seconds, truncating. For
                            // example, 45_500 ms becomes "45".
                            cancelAfterSec = TimeUnit.MILLISECONDS.toSeconds(endReconnectionTime.time - System.currentTimeMillis()).toString()
                        }
                        else {
                            cancelAfterSec = null
                        }
                        val reconnectMessage = getString(R.string.zenronia_time_to_reconnect).format(cancelAfterSec)
                        val launchPendingIntent = PendingIntent.getActivity(
                            this@ScreenCaptureService,
                            PENDING_INTENT_REQ_CODE,
                            mainActivityIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                        val modelNotify = ModelNotify.OperatorReconnectNotify(
                            context = this@ScreenCaptureService,
                            title = title,
                            message = reconnectMessage,
                            sessionTitle = reconnectingSessionMessage,
                            imagePath = imagePath,
                            notificationIntent = servicePendingIntent,
                            intentForApplicationLaunch = launchPendingIntent,
                            notificationTime = notificationTime
                        )
                        // Если изображение уведомления уже загружено, показываем с ним сразу
                        if (modelNotify.operatorPhotoUrl != null && notificationUtils.isImageLoaded(modelNotify.operatorPhotoUrl)) {
                            scope.launch(Dispatchers.Main) {
                                notifyInvoker.invoke(
                                    notificationID,
                                    notificationUtils.getOperatorReconnectNotifyWithImage(modelNotify).second
                                )
                            }
                        }
                        else {
                            notifyInvoker.invoke(
                                notificationID,
                                notificationUtils.getOperatorReconnectNotifyWithoutImage(modelNotify).second
                            )
                            scope.launch {
                                notifyInvoker.invoke(
                                    notificationID,
                                    notificationUtils.getOperatorReconnectNotifyWithImage(modelNotify).second
                                )
                            }

                        }
                    }
                }
            }

            // Удаляем уведомления, для которых не нашлось открытой сессии
            for (i in (uuidCurrentSessions.size until uniqueNotificationIDs.size)) {
                zenroNiaNotificationManager.cancel(this@ScreenCaptureService, uniqueNotificationIDs[i])
            }
        }

    }

    /**
     * startForeground is called again for each update. The ID passed can differ between calls.
     */
    private val primaryNotificationInvoker: (Int, Notification) -> Unit =
        { id: Int, notification: Notification -> startForeground(id, notification) }

    /**
     * Secondary sessions are posted without touching the foreground state.
     */
    private val secondaryNotificationInvoker: (Int, Notification) -> Unit =
        { id: Int, notification: Notification ->
            getSystemService(NotificationManager::class.java)?.notify(id, notification)
        }

    internal val eventFlow = MutableSharedFlow<ClientWindowModel>()

    private val onSessionStateChangeCallback =
        object : OnSessionStateChangeCallback(LOG_TAG + "-OnSessionStateChangeCallback") {
            override fun onEvent(clientWindowModel: ClientWindowModel) {
                // MutableSharedFlow has no replay or buffer here, so emit suspends until the
                // collector set up in onCreateImpl takes the value. If nothing is collecting, the
                // value is dropped. A separate launch keeps the notification update from waiting
                // on it.
                scope.launch {
                    eventFlow.emit(clientWindowModel)
                }
                // This runs in its own coroutine so the callback thread is never blocked.
                // sessionStateChanged hops to Main itself.
                scope.launch {
                    sessionStateChanged(clientWindowModel)
                }
            }
        }

    override fun onCreate() {
        // Первая лямбда вызывает onCreate родителя, последняя - собственную инициализацию сервиса
        JalroZo.serviceAssistant.interceptOnCreate(
            this,
            { super.onCreate() }
        ) { onCreateImpl() }
    }

    internal fun onCreateImpl() {
        Timber.i("ScreenCaptureService creating...")
        orientation = resources.getConfiguration().orientation
        // Injection must come before the wake lock setup, the display adapter and the adminService
        // subscriptions below, which all use injected fields.
        ZenroNiaPlugin.component.inject(this)
        uiContext = createUIContext()
        acquireWakeLock()
        notificationUtils.createNotificationChannel(
            context = this,
            channelModel = Channel.SESSION_IN_PROGRESS_NOTIFICATION,
        )
        // The orientation listener is installed only on API 31–33 and only with accessibility
        // permission. Elsewhere, rotation is handled in onConfigurationChanged.
        if (listOf(
                Build.VERSION_CODES.S, Build.VERSION_CODES.S_V2, Build.VERSION_CODES.TIRAMISU
            ).contains(Build.VERSION.SDK_INT) && Permission.AccessibilityPermission.hasPermission(
                this
            )
        ) {
            displayManagerAdapter?.onOrientationChanged = object : OnOrientationChanged {
                override fun onOrientationChanged(orientation: Int) {
                    // Events matching the stored orientation are ignored.
                    if (orientation == this@ScreenCaptureService.orientation) return
                    screenCapturer?.onConfigurationChanged()
                    scope.launch { ScreenRotateEventSender().run() }
                }
            }
        }
        recordingStateSubscription=  adminService.clientWindowInterface.onRecordingStateChanged()
            .subscribe(object : OnRecordingStateChangedCallback(LOG_TAG + "-OnRecordingStateChangedCallback") {
                override fun onEvent(updatedRecordingState: Boolean) {
                    scope.launch { StartRecordingTracker(updatedRecordingState).run() }
                }
            })
        sessionTerminatedSubscription =
            adminService.clientWindowInterface.onSessionTerminated()
                .subscribe(object :
                    OnSessionTerminatedCallback(LOG_TAG + "-OnSessionTerminatedEvent") {
                    override fun onEvent() {
                        val startDate: Date? =
                            adminService.clientWindowInterface.model.sessionStartTimeSummary
                        // Without a session start time, a zero duration is reported.
                        val duration =
                            startDate?.let {
                                (System.currentTimeMillis() - it.time).toDuration(DurationUnit.MILLISECONDS)
                            } ?: Duration.ZERO
                        // The duration is measured when the event arrives, not when the IO
                        // coroutine runs.
                        scope.launch(Dispatchers.IO) {
                            StopSessionTracker(duration, this@ScreenCaptureService).run()
                        }
                        // Each terminated session resets the reconnect counter and stops encoding
                        // before the main activity may be opened.
                        reconnectAttempts = 0
                        screenCapturer?.stopEncoding()

                        startMainActivity()
                    }
                })
        authRequestSubscription =
            adminService.clientWindowInterface.onAuthRequest().subscribe(object :
                OnAuthRequestCallback(LOG_TAG + "-OnAuthRequestCallback") {
                override fun onEvent(connectionId: UUID) {
                    startMainActivity()
                }
            })
        // Возобновляем кодирование, когда переподключение сессии завершилось
        scope.launch {
            // This emits once each time a reconnection ends. runningFold pairs the previous flag
            // with the current one. With the seed (false,false) and inputs false, true, true,
            // false, it yields (false,false), (false,false), (false,true), (true,true) and
            // (true,false). Only the last pair passes the filter, so encoding resumes once.
            eventFlow
                .map { it.isReconnectingSession }
                .runningFold(false to false) { previous, isReconnecting -> previous.second to isReconnecting }
                .filter { it.first == true && it.second != true }
                .collect { screenCapturer?.startEncoding() }
        }
        registerSubService(clipboardSubService)
        registerSubService(receiveFileTransferSubService)
        registerSubService(floatingViewSubServiceFactory.create(this))
        registerSubService(filesTransferPushSubServiceFactory.create(mainActivityIntent))
        bufferFileTransferSubService = settingsInteractor?.let {
            BufferFileTransferSubService(it, adminService.fileSharingInterface).also(::registerSubService)
        }
        // Any event from the login interface stops the service.
        loginEventsSubscription = loginInterfaceProvider?.get()?.loginInterface?.getEventsObservable()?.subscribe {
            stopSelf()
        }
    }

    internal var isRemoteConnectionAllowed = false

    internal var reconnectAttempts = 0


    /**
     * The auto-connection flag set on start is switched off here. Each subscription is disabled
     * and cleared so no callback reaches a destroyed service.
     */
    override fun onDestroy() {
        super.onDestroy()
        adminService.onAutoConnectionAllowed(false)
        sessionStateSubscription?.disable()
        sessionStateSubscription = null
        recordingStateSubscription?.disable()
        recordingStateSubscription = null
        authRequestSubscription?.disable()
        authRequestSubscription = null
        sessionTerminatedSubscription?.disable()
        sessionTerminatedSubscription = null
        screenCapturer?.mediaProjection?.unregisterCallback(mediaProjectionCallback)
        screenCapturer = null
        bufferFileTransferSubService = null
        dataForService = null
        displayManagerAdapter?.onOrientationChanged = null
        displayManagerAdapter = null
        settingsInteractor = null
        uiContext = null
        loginEventsSubscription?.dispose()
        handler.removeCallbacksAndMessages(null)
        try {
            // The lock is released only if it is still held. After the timeout from acquire it may
            // already be released.
            wakeLock?.let { if (it.isHeld) wakeLock?.release().also { wakeLock = null } }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
        Timber.i("ScreenCaptureService destroyed")
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent gets no work. START_NOT_STICKY is returned on every path.
        if (intent == null) return START_NOT_STICKY
        Timber.i("ScreenCaptureService onStartCommand intent.action = ${intent.action}")
        val clientWindowInterface = adminService.clientWindowInterface
        if (intent.action == ACTION_START_SERVICE) {
            dataForService =
                intent.getParcelableExtraCompatible(DATA_KEY, DataForService::class.java)
            // Repeated start intents reuse the first session-state subscription.
            if (sessionStateSubscription == null) sessionStateSubscription =
                clientWindowInterface.onSessionStateChange().subscribe(onSessionStateChangeCallback)
            // The extra's default is the current value. getStartIntent writes the extra only when
            // it is true, so a later start without it keeps an earlier true.
            isRemoteConnectionAllowed = intent.getBooleanExtra(
                IS_REMOTE_CONNECTION_ALLOWED_KEY, isRemoteConnectionAllowed
            )
            // Only true is sent here. False is sent from onDestroy.
            if (isRemoteConnectionAllowed) adminService.onAutoConnectionAllowed(
                isRemoteConnectionAllowed
            )

        } else if (intent.action == ACTION_SHARE_FILE) {
            val fileUri = intent.data
            val fileName = intent.getStringExtra(EXTRA_FILE_NAME)
            // An intent without a data URI is ignored.
            fileUri?.let { bufferFileTransferSubService?.putFile(it, fileName) }
        } else if (intent.action == ACTION_CLEAR_FILES) {
            bufferFileTransferSubService?.clearFiles()
        }
        // Обновляем уведомления по текущему состоянию модели
        if (intent.action == ACTION_START_SERVICE) updateSessionNotifications(clientWindowInterface.model)

        if (intent.action?.startsWith(ACTION_RECONNECT_CANCEL) == true) {
            // This expects the UUID extra written when the reconnect notification was built.
            val uuidValue: UUID = UUID.fromString(intent.getStringExtra(EXTRA_UUID_KEY))
            scope.launch { userInteractionInterface.stopConnections(arrayListOf(uuidValue)) }
        }
        // A capturer is requested only when none exists yet.
        if (screenCapturer == null) {
            Timber.i(
                "start " + "mediaProjection..."
            )
            // The capturer is created one second later on the main looper. The projection callback
            // is registered on the same handler, so onStop also runs on main. onDestroy clears
            // this handler, so a pending creation does not run after destroy.
            handler.postDelayed({
                if (screenCapturer != null) return@postDelayed
                val projectionData = dataForService
                val mediaProjection = projectionData?.data?.let {
                    getSystemService(MediaProjectionManager::class.java)!!.getMediaProjection(projectionData.resultCode, it)
                }
                screenCapturer = mediaProjection?.let { projection ->
                    projection.registerCallback(mediaProjectionCallback, handler)
                    screenCapturerFactory.create(projection, this).also { capturer ->
                        capturer.displayConfigurationRetriever = DisplayConfigurationProvider(this)
                        registerSubService(capturer)
                    }
                }
            }, EXECUTOR_DELAY_MS)
        } else {
            Timber.w("mediaProjection уже запущен")
        }
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.i("LOG_CONFIG $newConfig")
        // On devices with a hinge angle sensor, every configuration change opens
        // DisplayInfoActivity. NEW_TASK is required to start an activity from a service context.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)) {
            val launchActivityIntent = Intent(this, DisplayInfoActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(launchActivityIntent)
        }
        screenCapturer?.onConfigurationChanged()
        // A rotate event is sent only when the new orientation differs from the stored one.
        if (newConfig.orientation != orientation) scope.launch { ScreenRotateEventSender().run() }
        orientation = newConfig.orientation
    }

    override fun onBind(intent: Intent): IBinder? = null

    companion object {
        private const val BACKGROUND_MODE_FOREGROUND_NOTIFICATION_ID = 1342
        private const val FIRST_SESSION_FOREGROUND_NOTIFICATION_ID = 1343
        private const val SECOND_SESSION_FOREGROUND_NOTIFICATION_ID = 1344
        private const val FIRST_SESSION_INDEX = 0
        private const val PENDING_INTENT_REQ_CODE = 1341
        private const val ACTION_START_SERVICE = "ACTION_START_SERVICE"
        private const val DATA_KEY = "DATA_FOR_SERVICE"
        private const val IS_REMOTE_CONNECTION_ALLOWED_KEY = "IS_REMOTE_CONNECTION_ALLOWED"
        /**
         * 1000 × 60 × 30 = 1_800_000 ms, which is 30 minutes.
         */
        private const val WAKE_LOCK_MAX_WAITING_TIME = 1000L * 60L * 30L

        const val ACTION_RECONNECT_CANCEL = "ACTION_RECONNECT_CANCEL"
        private const val EXTRA_UUID_KEY = "extra_uuid_key"
        private const val EXTRA_FILE_NAME = "EXTRA_FILE_NAME"
        private const val ACTION_SHARE_FILE = "ACTION_SHARE_FILE"
        private const val ACTION_CLEAR_FILES = "ACTION_CLEAR_FILES"

        /**
         * This is the delay before the screen capturer is created after a start command.
         */
        private const val EXECUTOR_DELAY_MS = 1000L
        private const val LOG_TAG = "ScreenCaptureService"

        /**
         * IS_REMOTE_CONNECTION_ALLOWED is written only when true, so a false value is never sent
         * explicitly.
         */
        fun getStartIntent(
            context: Context?,
            dataForService: DataForService,
            isRemoteConnectionAllowed: Boolean
        ): Intent {
            return Intent(context, ScreenCaptureService::class.java).apply {
                putExtra(DATA_KEY, dataForService)
                if (isRemoteConnectionAllowed) putExtra(
                    IS_REMOTE_CONNECTION_ALLOWED_KEY, isRemoteConnectionAllowed
                )
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                action = ACTION_START_SERVICE
            }
        }

        fun clearFilesQueue(context: Context?): Intent {
            return Intent(context, ScreenCaptureService::class.java).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                action = ACTION_CLEAR_FILES
            }
        }

        /**
         * The file URI travels as the intent data, with read permission granted on it.
         */
        fun sendShareFileIntent(context: Context?, data: Uri, fileName: String?): Intent {
            return Intent(
                context, ScreenCaptureService::class.java
            ).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setData(data)
                putExtra(EXTRA_FILE_NAME, fileName)
                action = ACTION_SHARE_FILE
            }
        }
    }
}

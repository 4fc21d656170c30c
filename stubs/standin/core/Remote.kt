// Stand-in for the native core's remote-support service (ZenroNiaService and the interfaces it hands out): connection code, sessions, settings, file transfer and their events.
package standin.core

import java.io.File
import java.net.URLConnection
import java.security.SecureRandom
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.mobile.remotecontrol.generated.KeyboardButtonState
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState
import ru.gardetra.sbis.mobile.system_actions.generated.ActionOs
import ru.gardetra.sbis.mobile.system_actions.generated.ActionSwipe
import ru.gardetra.sbis.mobile.zenronia.generated.*
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * The session side of the stand-in core. This device is the acceptor of sessions an operator asks for by the
 * device's connection code, and the initiator of sessions it opens by another device's code. [Operator] plays
 * the far side; every change is told to the app through the events it subscribed to, synchronously.
 */
object Remote {
    private val random = SecureRandom()

    /** The connection code of this device: 6 digits (the code entry takes six), new on start and on each "update code". */
    var code: String? = null
        private set

    val sessions = LinkedHashMap<UUID, SessionInfo>()
    val connections = ArrayList<ConnectionInfo>()
    var settings = SettingsModel()
    var serverConnectionAvailable = true
    var autoConnectionAllowed = false
    var controllerLoaded = false
    var launchOptions: String? = null
    var fps = 30
    var recording = false
    var reconnectingSince: Date? = null
    /** Whether the app's session screens are being brought in line with the sessions (the app says when). */
    var synchronizingUI = false
    var initiatorInfo: InitiatorInfoModel? = null
    var streamInfo: StreamInfo? = null
    var streamingConsumer: InitiatorStreamingConsumer? = null
    var fileDataProvider: FileDataProvider? = null
    var receivingModel: FileTransferModel? = null
    var sendingModel: FileTransferModel? = null

    /** The remote-support options the cloud handed the signed-in user (null until handed). */
    var config: ConfigModel? = null
    var allowFullAccess = false
    /** Whether the user's account lets every ally connect, whatever the config's ally list says. */
    var allAlliesAllowed = true

    /** Files shared while no session was live; they go to the operator when one starts. */
    val pendingShares = ArrayList<SharedFileInfo>()

    val settingsChanged = Listeners<SettingsChangedCallback>()
    val newSession = Listeners<OnNewSessionCallback>()
    val actionsOsChanged = Listeners<OnAcceptorActionsOsChangedCallback>()
    val actionsSwipeChanged = Listeners<OnAcceptorActionsSwipeChangedCallback>()
    val authRequest = Listeners<OnAuthRequestCallback>()
    val recordingChanged = Listeners<OnRecordingStateChangedCallback>()
    val sessionTerminated = Listeners<OnSessionTerminatedCallback>()
    val sessionStateChange = Listeners<OnSessionStateChangeCallback>()
    val networkIdChange = Listeners<OnNetworkIdChangeCallback>()
    val networkStatusChange = Listeners<OnNetworkStatusChangeCallback>()
    val remoteUserInfo = Listeners<OnRemoteUserInfoCallback>()
    val networkIdReset = Listeners<OnNetworkIdResetCallback>()
    val stateChangeToAllowed = Listeners<OnSessionStateChangeToAllowedCallback>()
    val remoteUserInfoCleared = Listeners<OnRemoteUserInfoClearedCallback>()
    val frameRateChanged = Listeners<OnChangeFrameRateCallback>()
    val keyframeRequested = Listeners<OnKeyframeRequestedCallback>()
    val displaysAvailable = Listeners<OnClientDisplaysAvailableCallback>()
    val streamInfoUpdated = Listeners<OnStreamInfoUpdatedCallback>()
    val fileReceivingUpdated = Listeners<OnFileReceivingModelUpdatedCallback>()
    val fileSendingUpdated = Listeners<OnFileSendingModelUpdatedCallback>()
    val filesReceived = Listeners<OnFilesReceivedCallback>()
    val transferStats = Listeners<OnFilesTransferStatsCallback>()
    val overwriteFile = Listeners<OnOverwriteFileCallback>()
    val receiveFinished = Listeners<OnReceiveFinishedCallback>()
    val sendFinished = Listeners<OnSendFinishedCallback>()

    init {
        reset()
    }

    /** Back to a fresh start: a new code, no sessions, default settings, nobody subscribed. */
    @Synchronized
    fun reset() {
        code = newCode()
        sessions.clear(); connections.clear(); pendingShares.clear()
        settings = SettingsModel()
        config = null; allowFullAccess = false; allAlliesAllowed = true
        serverConnectionAvailable = true; autoConnectionAllowed = false; controllerLoaded = false
        launchOptions = null; fps = 30; recording = false; reconnectingSince = null; synchronizingUI = false
        initiatorInfo = null; streamInfo = null; streamingConsumer = null; fileDataProvider = null
        receivingModel = null; sendingModel = null
        for (l in listOf(settingsChanged, newSession, actionsOsChanged, actionsSwipeChanged, authRequest,
            recordingChanged, sessionTerminated, sessionStateChange, networkIdChange, networkStatusChange, remoteUserInfo,
            networkIdReset, stateChangeToAllowed, remoteUserInfoCleared, frameRateChanged, keyframeRequested,
            displaysAvailable, streamInfoUpdated, fileReceivingUpdated, fileSendingUpdated, filesReceived, transferStats,
            overwriteFile, receiveFinished, sendFinished)) l.clear()
        Operator.clear()
    }

    private fun newCode(): String = (100_000 + random.nextInt(900_000)).toString()

    /**
     * The model the app reads: a fresh copy of the current state each time. An ended session is in it only in the
     * change that ends it ([withEnded]); after that it has left the model (the app reads a session it lacks as idle).
     */
    @Synchronized
    fun model(withEnded: Boolean = false): ClientWindowModel {
        val copies = HashMap<UUID, SessionInfo>()
        for ((id, s) in sessions) if (withEnded || s.state != SessionState.SESSION_TERMINATED) copies[id] = SessionInfo(s.id, s.role, s.state, s.userInfo, s.startTime, s.endTime, s.isRecording)
        val live = sessions.values.filter { it.state == SessionState.SESSION_IN_PROGRESS || it.state == SessionState.SESSION_RECONNECTING }
        return ClientWindowModel(
            code, if (serverConnectionAvailable) "online" else "offline", copies,
            live.mapNotNull { it.startTime }.minOrNull(), reconnectingSince, serverConnectionAvailable, recording, fps,
            initiatorInfo, ArrayList(connections), synchronizingUI
        )
    }

    fun session(id: UUID): SessionInfo? = sessions[id]

    fun live(): List<SessionInfo> = sessions.values.filter {
        it.state == SessionState.SESSION_IN_PROGRESS || it.state == SessionState.SESSION_RECONNECTING
    }

    /** A new connection code (the user asked for one, or the cloud reset it); the app hears of both. */
    @Synchronized
    fun refreshCode() {
        code = newCode()
        networkIdReset.fire { it.onEvent() }
        networkIdChange.fire { it.onEvent(code) }
    }

    /** The cloud became reachable or not. */
    fun setServerAvailable(available: Boolean) {
        serverConnectionAvailable = available
        networkStatusChange.fire { it.onEvent(if (available) "online" else "offline") }
        networkIdChange.fire { it.onEvent(if (available) code else null) }
    }

    internal fun changed(withEnded: Boolean = false) {
        val model = model(withEnded)
        sessionStateChange.fire { it.onEvent(model) }
    }

    internal fun setState(session: SessionInfo, state: SessionState) {
        session.state = state
        changed()
    }

    /** The user allowed the operator's request: the operator may now connect. */
    @Synchronized
    fun allow(id: UUID) {
        val session = sessions[id] ?: return
        if (session.state != SessionState.AUTH_REQUEST) return
        session.state = SessionState.WAITING_FOR_CONNECT
        val model = model()
        stateChangeToAllowed.fire { it.onEvent(model) }
        sessionStateChange.fire { it.onEvent(model) }
    }

    /** Ends the given sessions, from either side; an empty list ends every live one (the app's "end all"). */
    @Synchronized
    fun stop(ids: Collection<UUID>) {
        var ended = false
        for (id in ids.ifEmpty { live().map { it.id } }) {
            val session = sessions[id] ?: continue
            if (session.state == SessionState.SESSION_TERMINATED || session.state == SessionState.IDLE) continue
            val now = Date()
            session.state = SessionState.SESSION_TERMINATED
            session.endTime = now
            session.isRecording = false
            connections.filter { it.endTime == null && it.operatorInfo === session.userInfo }.forEach { it.endTime = now }
            if (session.role == ConnectionRole.INITIATOR) {
                initiatorInfo = null; streamInfo = null
            }
            remoteUserInfoCleared.fire { it.onEvent(id) }
            ended = true
        }
        if (!ended) return
        if (live().isEmpty()) {
            reconnectingSince = null
            if (recording) {
                recording = false
                recordingChanged.fire { it.onEvent(false) }
            }
        }
        changed(withEnded = true)
        if (live().isEmpty()) sessionTerminated.fire { it.onEvent() }
    }

    /** The settings the app reads are a copy: they change only through [applySettings]. */
    @Synchronized
    fun applySettings(value: SettingsModel) {
        settings = value.copy()
        val copy = settings.copy()
        settingsChanged.fire { it.onEvent(copy) }
    }

    /** Sends the device's shared files to the operator of the live session (or keeps them until one starts). */
    @Synchronized
    fun share(files: List<SharedFileInfo>) {
        if (live().none { it.role == ConnectionRole.ACCEPTOR && it.state == SessionState.SESSION_IN_PROGRESS }) {
            pendingShares += files
            return
        }
        var total = 0.0
        files.forEachIndexed { i, f ->
            // A file the device has not buffered yet waits until the operator takes the shared files again.
            val data = read(f) ?: run { pendingShares += f; return@forEachIndexed }
            Operator.receivedFiles[f.name] = data
            total += data.size
            val model = FileTransferModel(i + 1, files.size, (i + 1) * 100.0 / files.size)
            sendingModel = model
            fileSendingUpdated.fire { it.onEvent(model) }
        }
        sendFinished.fire { it.onEvent() }
        val stats = arrayListOf(FileTransferStatsInfo(TransferDirection.SEND, total))
        transferStats.fire { it.onEvent(stats) }
    }

    /** The file's bytes: through the app's data provider when it set one, else from a file path. */
    private fun read(f: SharedFileInfo): ByteArray? {
        val provider = fileDataProvider
        if (provider != null) {
            val out = java.io.ByteArrayOutputStream()
            while (true) {
                val part = provider.requestFileData(f.uri, 64 * 1024)
                if (part.status == ReadStatus.BAD) return null
                out.write(part.data)
                if (part.status == ReadStatus.END_OF_FILE || part.data.isEmpty()) break
            }
            provider.resetFileData(f.uri)
            return out.toByteArray()
        }
        val file = File(f.uri.removePrefix("file://"))
        return if (file.canRead()) file.readBytes() else null
    }

    /** Where received files go: the settings' download path, else the downloads dir the app reported. */
    fun downloadDir(): File? = (settings.downloadPath ?: Device.downloadsPath)?.let(::File)

    /** Stores a file the operator sent, telling the app of its progress and result. */
    @Synchronized
    fun receive(name: String, data: ByteArray): File? {
        if (!settings.allowFiletransfer) return null
        val dir = downloadDir() ?: return null
        dir.mkdirs()
        val file = File(dir, name)
        if (file.exists()) overwriteFile.fire { it.onEvent(file.absolutePath) }
        file.writeBytes(data)
        val model = FileTransferModel(1, 1, 100.0)
        receivingModel = model
        fileReceivingUpdated.fire { it.onEvent(model) }
        val info = arrayListOf(FileTypeInfo(name, URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream", file.absolutePath))
        filesReceived.fire { it.onEvent(info) }
        receiveFinished.fire { it.onEvent() }
        val stats = arrayListOf(FileTransferStatsInfo(TransferDirection.RECEIVE, data.size.toDouble()))
        transferStats.fire { it.onEvent(stats) }
        return file
    }

    /** This device opens a session to the device with [connectionCode]: only the operator's machine answers. */
    @Synchronized
    fun connectByCode(connectionCode: String) {
        val session = SessionInfo(UUID.randomUUID(), ConnectionRole.INITIATOR)
        sessions[session.id] = session
        session.state = if (serverConnectionAvailable && connectionCode.filter { it.isDigit() } == Operator.deviceCode) {
            session.userInfo = Operator.identity
            SessionState.WAITING_FOR_CONNECT
        } else {
            session.endTime = Date()
            SessionState.SESSION_TERMINATED
        }
        changed(withEnded = true)
    }

    val service: ZenroNiaService = object : ZenroNiaService() {
        override val initiatorStreamingInteractionInterface: InitiatorStreamingInteractionInterface = initiatorStreaming()
        override val acceptorStreamingInteractionInterface: AcceptorStreamingInteractionInterface = acceptorStreaming()
        override val userInteractionInterface: UserInteractionInterface = userInteraction()
        override val clientWindowInterface: ClientWindowInterface = clientWindow()
        override val fileSharingInterface: FileSharing = fileSharing()
        override val fileTransferInterface: FileTransferNotifications = fileTransfer()
        override val authService: ZenroNiaAuthService = ZenroNiaAuthService()

        override fun onEndLoadController(isDebug: Boolean) {
            controllerLoaded = true
        }

        override fun onAutoConnectionAllowed(isAllowed: Boolean) {
            autoConnectionAllowed = isAllowed
        }

        override fun connectAsInitiatorByCode(connectionCode: String) = connectByCode(connectionCode)

        override fun launchWithOptions(optionsString: String) {
            launchOptions = optionsString
        }

        override var settings: SettingsModel
            get() = Remote.settings.copy()
            set(value) = applySettings(value)

        private val changedEvent = object : SettingsChangedEvent() {
            override fun subscribe(cb: SettingsChangedCallback?): Subscription = settingsChanged.add(cb)
            override fun subscribeUnmanaged(cb: SettingsChangedCallback?) { settingsChanged.add(cb) }
            override fun hasSubscriptions() = settingsChanged.isNotEmpty()
        }

        override fun settingsChanged(): SettingsChangedEvent = changedEvent

        override val config: ConfigModel? get() = Remote.config

        override var allowFullAccess: Boolean
            get() = Remote.allowFullAccess
            set(value) { Remote.allowFullAccess = value }

        override fun isAllAlliesAllowed(): Boolean = allAlliesAllowed

        override fun synchronizeRemoteSessionUI(isSynchronizing: Boolean) {
            synchronizingUI = isSynchronizing
            changed()
        }
    }

    val sessionEvents: SessionEventsInterface = object : SessionEventsInterface() {
        private val os = object : OnAcceptorActionsOsChangedEvent() {
            override fun hasSubscriptions() = actionsOsChanged.isNotEmpty()
            override fun subscribe(cb: OnAcceptorActionsOsChangedCallback?) = actionsOsChanged.add(cb)
            override fun subscribeUnmanaged(cb: OnAcceptorActionsOsChangedCallback?) { actionsOsChanged.add(cb) }
        }
        private val swipe = object : OnAcceptorActionsSwipeChangedEvent() {
            override fun hasSubscriptions() = actionsSwipeChanged.isNotEmpty()
            override fun subscribe(cb: OnAcceptorActionsSwipeChangedCallback?) = actionsSwipeChanged.add(cb)
            override fun subscribeUnmanaged(cb: OnAcceptorActionsSwipeChangedCallback?) { actionsSwipeChanged.add(cb) }
        }
        private val session = object : OnNewSessionEvent() {
            override fun hasSubscriptions() = newSession.isNotEmpty()
            override fun subscribe(cb: OnNewSessionCallback?) = newSession.add(cb)
            override fun subscribeUnmanaged(cb: OnNewSessionCallback?) { newSession.add(cb) }
        }

        override fun onAcceptorActionsOsChanged(): OnAcceptorActionsOsChangedEvent = os
        override fun onAcceptorActionsSwipeChanged(): OnAcceptorActionsSwipeChangedEvent = swipe
        override fun onNewSession(): OnNewSessionEvent = session

        /** The app says its displays changed: the operator gets the list the display manager gives now. */
        override fun displayChanged() {
            Operator.displays = Device.displayManager?.getDisplays() ?: ArrayList()
        }

        /** The app says its system actions changed: the operator gets the actions the device offers now. */
        override fun systemActionsChanged() {
            val manager = Device.systemActions
            Operator.deviceActions = manager?.getActionListOs() ?: ArrayList()
            Operator.deviceSwipes = manager?.isSwipeAvailable() == true
        }
    }

    private fun clientWindow() = object : ClientWindowInterface() {
        override val model: ClientWindowModel get() = model()
        private val auth = object : OnAuthRequestEvent() {
            override fun hasSubscriptions() = authRequest.isNotEmpty()
            override fun subscribe(cb: OnAuthRequestCallback?) = authRequest.add(cb)
            override fun subscribeUnmanaged(cb: OnAuthRequestCallback?) { authRequest.add(cb) }
        }
        private val rec = object : OnRecordingStateChangedEvent() {
            override fun hasSubscriptions() = recordingChanged.isNotEmpty()
            override fun subscribe(cb: OnRecordingStateChangedCallback?) = recordingChanged.add(cb)
            override fun subscribeUnmanaged(cb: OnRecordingStateChangedCallback?) { recordingChanged.add(cb) }
        }
        private val terminated = object : OnSessionTerminatedEvent() {
            override fun hasSubscriptions() = sessionTerminated.isNotEmpty()
            override fun subscribe(cb: OnSessionTerminatedCallback?) = sessionTerminated.add(cb)
            override fun subscribeUnmanaged(cb: OnSessionTerminatedCallback?) { sessionTerminated.add(cb) }
        }
        private val state = object : OnSessionStateChangeEvent() {
            override fun hasSubscriptions() = sessionStateChange.isNotEmpty()
            override fun subscribe(cb: OnSessionStateChangeCallback?) = sessionStateChange.add(cb)
            override fun subscribeUnmanaged(cb: OnSessionStateChangeCallback?) { sessionStateChange.add(cb) }
        }
        private val networkId = object : OnNetworkIdChangeEvent() {
            override fun hasSubscriptions() = networkIdChange.isNotEmpty()
            override fun subscribe(cb: OnNetworkIdChangeCallback?) = networkIdChange.add(cb)
            override fun subscribeUnmanaged(cb: OnNetworkIdChangeCallback?) { networkIdChange.add(cb) }
        }
        private val networkStatus = object : OnNetworkStatusChangeEvent() {
            override fun hasSubscriptions() = networkStatusChange.isNotEmpty()
            override fun subscribe(cb: OnNetworkStatusChangeCallback?) = networkStatusChange.add(cb)
            override fun subscribeUnmanaged(cb: OnNetworkStatusChangeCallback?) { networkStatusChange.add(cb) }
        }
        private val userInfo = object : OnRemoteUserInfoEvent() {
            override fun hasSubscriptions() = remoteUserInfo.isNotEmpty()
            override fun subscribe(cb: OnRemoteUserInfoCallback?) = remoteUserInfo.add(cb)
            override fun subscribeUnmanaged(cb: OnRemoteUserInfoCallback?) { remoteUserInfo.add(cb) }
        }

        override fun onAuthRequest(): OnAuthRequestEvent = auth
        override fun onRecordingStateChanged(): OnRecordingStateChangedEvent = rec
        override fun onSessionTerminated(): OnSessionTerminatedEvent = terminated
        override fun onSessionStateChange(): OnSessionStateChangeEvent = state
        override fun onNetworkIdChange(): OnNetworkIdChangeEvent = networkId
        override fun onNetworkStatusChange(): OnNetworkStatusChangeEvent = networkStatus
        override fun onRemoteUserInfo(): OnRemoteUserInfoEvent = userInfo
    }

    private fun userInteraction() = object : UserInteractionInterface() {
        private val reset = object : OnNetworkIdResetEvent() {
            override fun hasSubscriptions() = networkIdReset.isNotEmpty()
            override fun subscribe(cb: OnNetworkIdResetCallback?) = networkIdReset.add(cb)
            override fun subscribeUnmanaged(cb: OnNetworkIdResetCallback?) { networkIdReset.add(cb) }
        }
        private val allowed = object : OnSessionStateChangeToAllowedEvent() {
            override fun hasSubscriptions() = stateChangeToAllowed.isNotEmpty()
            override fun subscribe(cb: OnSessionStateChangeToAllowedCallback?) = stateChangeToAllowed.add(cb)
            override fun subscribeUnmanaged(cb: OnSessionStateChangeToAllowedCallback?) { stateChangeToAllowed.add(cb) }
        }
        private val cleared = object : OnRemoteUserInfoClearedEvent() {
            override fun hasSubscriptions() = remoteUserInfoCleared.isNotEmpty()
            override fun subscribe(cb: OnRemoteUserInfoClearedCallback?) = remoteUserInfoCleared.add(cb)
            override fun subscribeUnmanaged(cb: OnRemoteUserInfoClearedCallback?) { remoteUserInfoCleared.add(cb) }
        }

        override fun updateIdClicked() = refreshCode()

        /** Ready for a new connection: the finished sessions leave the model. */
        override fun newConnectionClicked() {
            synchronized(Remote) {
                sessions.values.removeAll { it.state == SessionState.SESSION_TERMINATED || it.state == SessionState.IDLE }
                changed()
            }
        }

        override fun allowConnectionClicked(uuidStr: String) {
            runCatching { UUID.fromString(uuidStr) }.getOrNull()?.let(::allow)
        }

        override fun stopConnections(ids: ArrayList<UUID>) = stop(ids)

        override fun clearAcceptorConnectionList() {
            synchronized(Remote) { connections.clear() }
            changed()
        }

        override fun onNetworkIdReset(): OnNetworkIdResetEvent = reset
        override fun onSessionStateChangeToAllowed(): OnSessionStateChangeToAllowedEvent = allowed
        override fun onRemoteUserInfoCleared(): OnRemoteUserInfoClearedEvent = cleared
    }

    private fun acceptorStreaming() = object : AcceptorStreamingInteractionInterface() {
        private val rate = object : OnChangeFrameRateEvent() {
            override fun hasSubscriptions() = frameRateChanged.isNotEmpty()
            override fun subscribe(cb: OnChangeFrameRateCallback?) = frameRateChanged.add(cb)
            override fun subscribeUnmanaged(cb: OnChangeFrameRateCallback?) { frameRateChanged.add(cb) }
        }
        private val keyframe = object : OnKeyframeRequestedEvent() {
            override fun hasSubscriptions() = keyframeRequested.isNotEmpty()
            override fun subscribe(cb: OnKeyframeRequestedCallback?) = keyframeRequested.add(cb)
            override fun subscribeUnmanaged(cb: OnKeyframeRequestedCallback?) { keyframeRequested.add(cb) }
        }

        override fun onChangeFrameRate(): OnChangeFrameRateEvent = rate
        override fun onKeyframeRequested(): OnKeyframeRequestedEvent = keyframe
    }

    private fun initiatorStreaming() = object : InitiatorStreamingInteractionInterface() {
        private val displays = object : OnClientDisplaysAvailableEvent() {
            override fun hasSubscriptions() = displaysAvailable.isNotEmpty()
            override fun subscribe(cb: OnClientDisplaysAvailableCallback?) = displaysAvailable.add(cb)
            override fun subscribeUnmanaged(cb: OnClientDisplaysAvailableCallback?) { displaysAvailable.add(cb) }
        }
        private val info = object : OnStreamInfoUpdatedEvent() {
            override fun hasSubscriptions() = streamInfoUpdated.isNotEmpty()
            override fun subscribe(cb: OnStreamInfoUpdatedCallback?) = streamInfoUpdated.add(cb)
            override fun subscribeUnmanaged(cb: OnStreamInfoUpdatedCallback?) { streamInfoUpdated.add(cb) }
        }

        override fun onClientDisplaysAvailable(): OnClientDisplaysAvailableEvent = displays
        override fun onStreamInfoUpdated(): OnStreamInfoUpdatedEvent = info

        /** The initiator pauses or resumes the remote stream. */
        override fun onStreamRecordingChanged(isRecording: Boolean) {
            Operator.streamPaused = !isRecording
        }

        override fun requestKeyFrame() {
            Operator.keyframesAsked++
        }

        override fun resetInitiatorStreamingConsumerCallback() {
            streamingConsumer = null
        }

        override fun selectActiveDisplay(displayIndex: Int) {
            val model = initiatorInfo ?: return
            if (displayIndex !in 0 until model.displayCount) return
            model.currentDisplay = displayIndex
            displaysAvailable.fire { it.onEvent(displayIndex, model.displayCount) }
        }

        override fun setInitiatorStreamingConsumerCallback(callback: InitiatorStreamingConsumer?) {
            streamingConsumer = callback
        }

        override fun setStreamingQuality(quality: VideoStreamingQuality) {
            initiatorInfo?.streamQuality = quality
        }

        override fun setStreamingQualityAuto(isAuto: Boolean) {
            initiatorInfo?.autoStreamQualityEnabled = isAuto
        }

        override fun getCurrentStreamInfo(): StreamInfo? = streamInfo
    }

    private fun fileSharing() = object : FileSharing() {
        override fun setFileDataProviderCallback(callback: FileDataProvider?) {
            fileDataProvider = callback
        }

        override fun shareFiles(files: ArrayList<SharedFileInfo>) = share(files)
    }

    private fun fileTransfer() = object : FileTransferNotifications() {
        private val receiving = object : OnFileReceivingModelUpdatedEvent() {
            override fun hasSubscriptions() = fileReceivingUpdated.isNotEmpty()
            override fun subscribe(cb: OnFileReceivingModelUpdatedCallback?) = fileReceivingUpdated.add(cb)
            override fun subscribeUnmanaged(cb: OnFileReceivingModelUpdatedCallback?) { fileReceivingUpdated.add(cb) }
        }
        private val sending = object : OnFileSendingModelUpdatedEvent() {
            override fun hasSubscriptions() = fileSendingUpdated.isNotEmpty()
            override fun subscribe(cb: OnFileSendingModelUpdatedCallback?) = fileSendingUpdated.add(cb)
            override fun subscribeUnmanaged(cb: OnFileSendingModelUpdatedCallback?) { fileSendingUpdated.add(cb) }
        }
        private val received = object : OnFilesReceivedEvent() {
            override fun hasSubscriptions() = filesReceived.isNotEmpty()
            override fun subscribe(cb: OnFilesReceivedCallback?) = filesReceived.add(cb)
            override fun subscribeUnmanaged(cb: OnFilesReceivedCallback?) { filesReceived.add(cb) }
        }
        private val stats = object : OnFilesTransferStatsEvent() {
            override fun hasSubscriptions() = transferStats.isNotEmpty()
            override fun subscribe(cb: OnFilesTransferStatsCallback?) = transferStats.add(cb)
            override fun subscribeUnmanaged(cb: OnFilesTransferStatsCallback?) { transferStats.add(cb) }
        }
        private val overwrite = object : OnOverwriteFileEvent() {
            override fun hasSubscriptions() = overwriteFile.isNotEmpty()
            override fun subscribe(cb: OnOverwriteFileCallback?) = overwriteFile.add(cb)
            override fun subscribeUnmanaged(cb: OnOverwriteFileCallback?) { overwriteFile.add(cb) }
        }
        private val receiveDone = object : OnReceiveFinishedEvent() {
            override fun hasSubscriptions() = receiveFinished.isNotEmpty()
            override fun subscribe(cb: OnReceiveFinishedCallback?) = receiveFinished.add(cb)
            override fun subscribeUnmanaged(cb: OnReceiveFinishedCallback?) { receiveFinished.add(cb) }
        }
        private val sendDone = object : OnSendFinishedEvent() {
            override fun hasSubscriptions() = sendFinished.isNotEmpty()
            override fun subscribe(cb: OnSendFinishedCallback?) = sendFinished.add(cb)
            override fun subscribeUnmanaged(cb: OnSendFinishedCallback?) { sendFinished.add(cb) }
        }

        override fun onFileReceivingModelUpdated(): OnFileReceivingModelUpdatedEvent = receiving
        override fun onFileSendingModelUpdated(): OnFileSendingModelUpdatedEvent = sending
        override fun onFilesReceived(): OnFilesReceivedEvent = received
        override fun onFilesTransferStats(): OnFilesTransferStatsEvent = stats
        override fun onOverwriteFile(): OnOverwriteFileEvent = overwrite
        override fun onReceiveFinished(): OnReceiveFinishedEvent = receiveDone
        override fun onSendFinished(): OnSendFinishedEvent = sendDone
        override fun getReceivingModel(): FileTransferModel? = receivingModel
        override fun getSendingModel(): FileTransferModel? = sendingModel
    }

    /** What the initiator side of this device sends to the remote device it controls. */
    val initiatorInput: InitiatorRemoteControlFacade = object : InitiatorRemoteControlFacade() {
        override fun onKeyboardChanged(kbs: KeyboardButtonState) {
            if (initiatorLive()) Operator.inputFromDevice += kbs
        }

        override fun onMouseChanged(ms: MouseState) {
            if (initiatorLive()) Operator.inputFromDevice += ms
        }
    }

    private fun initiatorLive() = sessions.values.any {
        it.role == ConnectionRole.INITIATOR && it.state == SessionState.SESSION_IN_PROGRESS
    }

    /** A frame the device's screen capturer hands the core: it goes to the operator while a session streams. */
    fun frame(size: Int) {
        if (recording && live().any { it.role == ConnectionRole.ACCEPTOR && it.state == SessionState.SESSION_IN_PROGRESS }) {
            Operator.framesReceived++
            Operator.lastFrameSize = size
        }
    }

    internal fun actionsOf(list: List<ActionOs>, swipes: List<ActionSwipe>) {
        actionsOsChanged.fire { it.onEvent(ArrayList(list)) }
        actionsSwipeChanged.fire { it.onEvent(ArrayList(swipes)) }
    }
}

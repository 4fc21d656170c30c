// Part of the stand-in for the native core: the remote operator at the far end of a session, played by a test or the start class.
package standin.core

import java.io.File
import java.security.SecureRandom
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayManagerInfo
import ru.gardetra.sbis.mobile.remotecontrol.generated.KeyboardButtonState
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState
import ru.gardetra.sbis.mobile.system_actions.generated.ActionOs
import ru.gardetra.sbis.mobile.system_actions.generated.ActionSwipe
import ru.gardetra.sbis.mobile.zenronia.generated.ConnectionInfo
import ru.gardetra.sbis.mobile.zenronia.generated.ConnectionRole
import ru.gardetra.sbis.mobile.zenronia.generated.FullNameData
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorInfoModel
import ru.gardetra.sbis.mobile.zenronia.generated.SessionInfo
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.mobile.zenronia.generated.StreamInfo
import ru.gardetra.sbis.mobile.zenronia.generated.UserIdentificationModel
import ru.gardetra.sbis.mobile.zenronia.generated.VideoStreamingQuality

/**
 * The operator's side: asks this device for a session by its code, connects, sends files, input and clipboard
 * text, and keeps what the device sends back (frames, files, clipboard, input when this device is the initiator).
 * Its own machine has [deviceCode], which this device can connect to as the initiator.
 */
object Operator {
    /** The seeded account that plays the operator. */
    private const val LOGIN = "operator"

    var deviceCode: String = ""
        private set

    val receivedFiles = LinkedHashMap<String, ByteArray>()
    val inputFromDevice = ArrayList<Any>()
    var displays: List<DisplayManagerInfo> = emptyList()
    var deviceActions: List<ActionOs> = emptyList()
    var deviceSwipes = false
    var clipboard: String? = null
    var clipboardFiles: List<String> = emptyList()
    var framesReceived = 0
    var lastFrameSize = 0
    var streamPaused = false
    var keyframesAsked = 0

    init {
        clear()
    }

    fun clear() {
        deviceCode = (100_000 + SecureRandom().nextInt(900_000)).toString()
        receivedFiles.clear(); inputFromDevice.clear()
        displays = emptyList(); deviceActions = emptyList(); deviceSwipes = false
        clipboard = null; clipboardFiles = emptyList()
        framesReceived = 0; lastFrameSize = 0; streamPaused = false; keyframesAsked = 0
    }

    /** Who the device sees on the other end: the operator account of the seed data. */
    val identity: UserIdentificationModel
        get() {
            val a = Cloud.findByLoginOrPhone(LOGIN)
            return if (a == null) UserIdentificationModel()
            else UserIdentificationModel(FullNameData(a.lastName, a.firstName, a.patronymic), null, a.company)
        }

    /**
     * Asks the device for a session by its connection [code]. The device's user is asked to allow it
     * (its auth-request event), unless the app allowed connections automatically. Null when the cloud
     * is unreachable or the code is not the device's.
     */
    fun requestSession(code: String, byCode: Boolean = true): UUID? = synchronized(Remote) {
        if (!Remote.serverConnectionAvailable || code.filter { it.isDigit() } != Remote.code) return null
        val info = identity
        val session = SessionInfo(UUID.randomUUID(), ConnectionRole.ACCEPTOR, SessionState.AUTH_REQUEST, info, null, null, false)
        Remote.sessions[session.id] = session
        Remote.newSession.fire { it.onEvent(byCode) }
        Remote.remoteUserInfo.fire { it.onEvent(session.id, info) }
        Remote.changed()
        Remote.authRequest.fire { it.onEvent(session.id) }
        if (Remote.autoConnectionAllowed) Remote.allow(session.id)
        session.id
    }

    /**
     * Connects to a session the device allowed (or reconnects a dropped one): the session runs and the
     * device starts streaming its screen. False when the device has not allowed it.
     */
    fun connect(id: UUID): Boolean = synchronized(Remote) {
        val session = Remote.session(id) ?: return false
        when (session.state) {
            SessionState.WAITING_FOR_CONNECT -> {
                session.startTime = Date()
                session.isRecording = true
                Remote.connections += ConnectionInfo(session.startTime, null, session.userInfo ?: identity)
            }
            SessionState.SESSION_RECONNECTING -> Remote.reconnectingSince = null
            else -> return false
        }
        Remote.setState(session, SessionState.SESSION_IN_PROGRESS)
        if (!Remote.recording) {
            Remote.recording = true
            Remote.recordingChanged.fire { it.onEvent(true) }
        }
        Remote.keyframeRequested.fire { it.onEvent() }
        takeSharedFiles()
        true
    }

    /** Takes the files the device shared and had not handed over yet (into [receivedFiles]). */
    fun takeSharedFiles() = synchronized(Remote) {
        if (Remote.pendingShares.isNotEmpty()) {
            val files = ArrayList(Remote.pendingShares)
            Remote.pendingShares.clear()
            Remote.share(files)
        }
    }

    /** The operator ends the session. */
    fun disconnect(id: UUID) = Remote.stop(listOf(id))

    /** The link to a running session drops: it is reconnecting until [connect] or [disconnect]. */
    fun loseConnection(id: UUID): Boolean = synchronized(Remote) {
        val session = Remote.session(id)
        if (session?.state != SessionState.SESSION_IN_PROGRESS) return false
        Remote.reconnectingSince = Date()
        Remote.setState(session, SessionState.SESSION_RECONNECTING)
        true
    }

    private fun running(): Boolean = Remote.live().any {
        it.role == ConnectionRole.ACCEPTOR && it.state == SessionState.SESSION_IN_PROGRESS
    }

    /** Sends a file to the device during a running session; returns where the device stored it, or null. */
    fun sendFile(name: String, data: ByteArray): File? = if (running()) Remote.receive(name, data) else null

    /** Mouse input to the device's input emulation, when a session runs and the settings allow remote control. */
    fun sendInput(ms: MouseState): Boolean = control { it.emulationMouseInput(ms) }

    fun sendKey(kbs: KeyboardButtonState): Boolean = control { it.emulationKeyboardInput(kbs) }

    private fun control(block: (ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInput) -> Unit): Boolean {
        val input = Device.emulationInput
        if (!running() || !Remote.settings.allowRemoteControl || input == null) return false
        block(input)
        return true
    }

    /** A system action (back, home, ...) or a swipe run through the device's system actions manager. */
    fun runAction(action: ActionOs): Boolean {
        val manager = Device.systemActions
        if (!running() || !Remote.settings.allowRemoteControl || manager == null) return false
        if (action !in manager.getActionListOs()) return false
        manager.executeActionOs(action)
        return true
    }

    fun swipe(action: ActionSwipe): Boolean {
        val manager = Device.systemActions
        if (!running() || !Remote.settings.allowRemoteControl || manager == null || !manager.isSwipeAvailable()) return false
        manager.executeActionSwipe(action)
        return true
    }

    /** The operator pastes text into the device's clipboard. */
    fun pasteText(label: String, text: String): Boolean {
        val writer = Device.clipboardWriter
        if (!running() || writer == null) return false
        writer.writeString(label, text)
        return true
    }

    /** The operator asks for the device's clipboard text. */
    fun copyFromDevice(): String? = if (running()) Device.clipboardStrings?.requestStringData()?.also { clipboard = it } else null

    /** The operator asks for the files the device's clipboard holds. */
    fun copyFilesFromDevice(): List<String>? =
        if (running()) Device.clipboardFiles?.requestFileListData()?.also { clipboardFiles = it } else null

    /** The operator's viewer asks for another frame rate. */
    fun changeFrameRate(fps: Int) {
        Remote.fps = fps
        Remote.frameRateChanged.fire { it.onEvent(fps) }
    }

    fun requestKeyframe() = Remote.keyframeRequested.fire { it.onEvent() }

    /**
     * The operator's machine answers this device's request to connect to it (made by its [deviceCode]):
     * the session runs, with the machine's displays and actions shown to the device. Null when no request waits.
     */
    fun acceptInitiator(
        displayCount: Int = 1,
        actions: List<ActionOs> = ActionOs.values().toList(),
        swipes: List<ActionSwipe> = emptyList(),
        stream: StreamInfo = StreamInfo(1920, 1080, "h264"),
    ): UUID? = synchronized(Remote) {
        val session = Remote.sessions.values.firstOrNull {
            it.role == ConnectionRole.INITIATOR && it.state == SessionState.WAITING_FOR_CONNECT
        } ?: return null
        val start = Date()
        session.startTime = start
        Remote.initiatorInfo = InitiatorInfoModel(start, 0, displayCount, ArrayList(actions), ArrayList(swipes),
            VideoStreamingQuality.NORMAL, true)
        Remote.streamInfo = stream
        Remote.setState(session, SessionState.SESSION_IN_PROGRESS)
        Remote.displaysAvailable.fire { it.onEvent(0, displayCount) }
        Remote.streamInfoUpdated.fire { it.onEvent(stream) }
        Remote.actionsOf(actions, swipes)
        session.id
    }

    /** A frame of the operator's screen for the device that controls it. */
    fun sendFrame(frame: ByteArray): Boolean {
        val consumer = Remote.streamingConsumer
        if (Remote.initiatorInfo == null || streamPaused || consumer == null) return false
        consumer.onNewFrame(frame)
        return true
    }
}

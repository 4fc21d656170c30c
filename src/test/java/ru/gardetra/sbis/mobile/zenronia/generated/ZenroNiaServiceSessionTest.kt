package ru.gardetra.sbis.mobile.zenronia.generated

import java.io.File
import java.nio.file.Files
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.generated.Controller
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.IUsersActivity
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.lock_screen.generated.UserFilter
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade
import ru.gardetra.sbis.mobile.informers.generated.InformersFacade
import ru.gardetra.sbis.mobile.platform.generated.PlatformDirs
import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayManagerFacade
import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInputFacade
import ru.gardetra.sbis.mobile.softwaremonitoring.generated.SoftwareMonitoringFacade
import ru.gardetra.sbis.mobile.system_actions.generated.SystemActionsFacade
import standin.core.Cloud
import standin.core.Operator

/**
 * The native core's faces as the app reaches them (their static instance(), answered by the shadows of
 * robolectric.properties): a remote session asked for by the device's code, and the lock screen's PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class ZenroNiaServiceSessionTest {

    @Before
    fun setUp() = Cloud.reset()

    @Test
    fun everyNativeInstanceAnswers() {
        listOf(
            ZenroNiaService.instance(), SessionEventsInterface.instance(), UserInfoInterface.instance(),
            FeatureService.instance(), InitiatorRemoteControlFacade.instance(), ILockScreen.instance(),
            IUsersActivity.instance(), SystemActionsFacade.instance(), PlatformDirs.instance(),
            DisplayManagerFacade.instance(), EmulationInputFacade.instance(), ClipboardReaderFacade.instance(),
            ClipboardWriterFacade.instance(), InformersFacade.instance(), SoftwareMonitoringFacade.instance(),
            Controller.instance(), ZenroNiaService.Companion.instance(),
        ).forEach(::assertNotNull)
    }

    @Test
    fun operatorSessionByCodeRunsThroughTheServiceEvents() {
        val service = ZenroNiaService.instance()
        val events = ArrayList<String>()
        SessionEventsInterface.instance().onNewSession().subscribe(object : OnNewSessionCallback() {
            override fun onEvent(byCode: Boolean) { events += "new:$byCode" }
        })
        service.clientWindowInterface.onAuthRequest().subscribe(object : OnAuthRequestCallback() {
            override fun onEvent(connectionId: UUID) { events += "auth" }
        })
        service.clientWindowInterface.onSessionTerminated().subscribe(object : OnSessionTerminatedCallback() {
            override fun onEvent() { events += "terminated" }
        })
        val received = ArrayList<FileTypeInfo>()
        service.fileTransferInterface.onFilesReceived().subscribe(object : OnFilesReceivedCallback() {
            override fun onEvent(info: ArrayList<FileTypeInfo>) { received += info }
        })
        val code = service.clientWindowInterface.model.magicNumber!!
        assertTrue(code.matches(Regex("\\d{6}")))

        assertNull(Operator.requestSession(if (code == "123456") "654321" else "123456"))
        val id = Operator.requestSession(code)!!
        assertEquals(listOf("new:true", "auth"), events)
        assertEquals(SessionState.AUTH_REQUEST, service.clientWindowInterface.model.sessionStates[id]!!.state)
        assertFalse(Operator.connect(id)) // not allowed by the user yet

        service.userInteractionInterface.allowConnectionClicked(id.toString())
        assertTrue(Operator.connect(id))
        val model = service.clientWindowInterface.model
        assertEquals(SessionState.SESSION_IN_PROGRESS, model.sessionStates[id]!!.state)
        assertTrue(model.isRecording)
        assertEquals("Служба поддержки", model.acceptorConnectionInfoList.single().operatorInfo.companyName)

        val downloads = Files.createTempDirectory("downloads").toFile()
        PlatformDirs.instance().setUserDownloadsPath(downloads.path)
        val stored = Operator.sendFile("notes.txt", "привет".toByteArray())!!
        assertEquals(File(downloads, "notes.txt"), stored)
        assertEquals("привет", stored.readText())
        assertEquals(listOf(stored.absolutePath), received.map { it.fullPath })

        service.settings = service.settings.apply { allowFiletransfer = false }
        assertFalse(service.settings.allowFiletransfer)
        assertNull(Operator.sendFile("more.txt", byteArrayOf(1)))

        service.userInteractionInterface.stopConnections(arrayListOf(id))
        assertEquals("terminated", events.last())
        // the ended session has left the model
        assertNull(service.clientWindowInterface.model.sessionStates[id])

        service.userInteractionInterface.updateIdClicked()
        assertNotEquals(code, service.clientWindowInterface.model.magicNumber)
        assertNull(Operator.requestSession(code))
    }

    @Test
    fun lockScreenKeepsThePinAndLockType() {
        val userId = AuthService.instance().login("demo", "Demo-2024")
        val lock = ILockScreen.instance()
        lock.setPincode(userId, 2468)
        lock.setLockType(userId, UnlockType.PINCODE)
        lock.lock()

        val user = lock.usersList(UserFilter()).single()
        assertTrue(user.isLocked)
        assertEquals(UnlockType.PINCODE, lock.getLockType(userId))
        assertThrows(UserPinCodeRequired::class.java) { user.unlock() }
        assertThrows(WrongPinCodeTokenException::class.java) { user.unlockByPin(1357) }
        assertEquals(Cloud.sessions[userId], user.unlockByPin(2468))
        assertFalse(user.isLocked)
    }
}

package ru.gardetra.sbis.zenronia.impl.input

import android.accessibilityservice.AccessibilityService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import ru.gardetra.sbis.mobile.remotecontrol.generated.EMouseButton
import ru.gardetra.sbis.mobile.remotecontrol.generated.KeyboardButtonState
import ru.gardetra.sbis.mobile.remotecontrol.generated.MouseState
import ru.gardetra.sbis.mobile.remotecontrol.generated.Point
import ru.gardetra.sbis.mobile.remotecontrol.generated.UniformKeycodesMobile
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import standin.core.Cloud
import standin.core.Operator

/**
 * J5: once the user has switched the app's accessibility service on, the operator's keys and taps in a running
 * session are replayed on the device; with the service off nothing is.
 */
@RunWith(RobolectricTestRunner::class)
class InputServiceTest {

    @Before
    fun setUp() = Cloud.reset()

    @Test
    fun operatorsKeysAndTapsAreReplayed() {
        val core = ZenroNiaService.instance()
        val id = Operator.requestSession(core.clientWindowInterface.model.magicNumber!!)!!
        core.userInteractionInterface.allowConnectionClicked(id.toString())
        assertTrue(Operator.connect(id))
        // the service the accessibility service starts once it is connected
        val input = Robolectric.buildService(InputService::class.java).create()
        val back = KeyboardButtonState(UniformKeycodesMobile.ESCAPE, null, true)
        assertTrue(Operator.sendKey(back))

        val connected = Robolectric.buildService(ZenroNiaAccessibilityService::class.java).create()
        val accessibility = connected.get()
        ReflectionHelpers.callInstanceMethod<Unit>(accessibility, "onServiceConnected")
        val device = shadowOf(accessibility)
        device.setCanDispatchGestures(true)
        assertTrue(Operator.sendKey(back))
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_BACK), device.globalActionsPerformed)

        assertTrue(Operator.sendInput(MouseState(Point(0.5, 0.5), true, EMouseButton.LEFT, 0)))
        assertTrue(device.gesturesDispatched.isEmpty())
        assertTrue(Operator.sendInput(MouseState(Point(0.5, 0.5), false, EMouseButton.LEFT, 0)))
        assertEquals(1, device.gesturesDispatched.size)

        input.destroy()
        assertFalse(Operator.sendKey(back))
        connected.destroy()
    }
}

/*
 * Checks that DeviceInfoCallBack reports the API level and model of the environment it runs in,
 * and one display with its pixel size and density. The expected values come from Build and from
 * the system display metrics under Robolectric.
 */
package ru.gardetra.sbis.zenronia.informers

import android.content.res.Resources
import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class DeviceInfoCallBackTest {

    @Test
    fun `the informers get the device's own OS, model and screen`() {
        val callBack = DeviceInfoCallBack(RuntimeEnvironment.getApplication())
        // The system resources' metrics, which the callback's display is expected to match.
        val metrics = Resources.getSystem().displayMetrics

        assertEquals(Build.VERSION.SDK_INT, callBack.getOsInfo().api)
        assertEquals(Build.MODEL, callBack.getDeviceInfo().model)
        // single() fails unless exactly one display device is reported.
        with(callBack.getDisplayInfo().displayDevices.single()) {
            assertEquals(metrics.widthPixels, width)
            assertEquals(metrics.heightPixels, height)
            assertEquals(metrics.densityDpi, dpi)
        }
    }
}

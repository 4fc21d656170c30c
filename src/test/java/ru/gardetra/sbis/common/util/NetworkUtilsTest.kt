/*
 * Fakes the active network through the connectivity shadow and checks NetworkUtils. isConnected
 * follows the active network info, including the case of no network at all. networkStateObservable
 * emits the state at subscription and then the new state once a connectivity broadcast is
 * delivered.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowLooper

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun setConnected(connected: Boolean) {
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // The network is always reported as available Wi-Fi; only the detailed state and the
        // connected flag change with the argument.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, connected)
        )
    }

    @Test
    fun reportsActiveNetworkAndItsLoss() {
        val utils = NetworkUtils(context)
        setConnected(true)
        assertTrue(utils.isConnected())
        setConnected(false)
        assertFalse(utils.isConnected())
        // Having no active network at all also reads as not connected.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertFalse(utils.isConnected())
    }

    @Test
    fun stateObservableEmitsCurrentStateThenChanges() {
        setConnected(false)
        val values = mutableListOf<Boolean>()
        val disposable = NetworkUtils(context).networkStateObservable().subscribe { values += it }
        setConnected(true)
        // The new state is emitted after the CONNECTIVITY_ACTION broadcast is delivered on the
        // idled main looper. The list then holds the false seen on subscribe, followed by true.
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        disposable.dispose()
        assertEquals(listOf(false, true), values)
    }
}

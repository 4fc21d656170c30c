package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import standin.core.Operator
import standin.core.Remote

/** J3: запрос оператора на подключение ждёт решения пользователя; разрешить можно, только когда идёт показ экрана. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CodeConnectionStoreTest {

    @Before
    fun setUp() {
        Remote.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun operatorRequestIsAllowedOnlyWithScreenCapturePermission() {
        val app = RuntimeEnvironment.getApplication()
        val sessionId = Operator.requestSession(Remote.code!!)!!
        val settings = Proxy.newProxyInstance(
            ZenroNiaSettingsInteractor::class.java.classLoader,
            arrayOf(ZenroNiaSettingsInteractor::class.java),
        ) { _, _, _ -> null } as ZenroNiaSettingsInteractor
        val store = CodeConnectionStoreFactory(sessionId, DefaultStoreFactory(), ZenroNiaPermissionsService(app, settings))
            .create(StateKeeperDispatcher(savedState = null as ParcelableContainer?), Remote.service)
        val labels = mutableListOf<CodeConnectionStore.Label>()
        CoroutineScope(Dispatchers.Unconfined).launch { store.labels.collect { labels += it } }
        idle()
        assertEquals(SessionState.AUTH_REQUEST, store.state.state)

        // Показ экрана не запущен: сначала просят разрешение на него, запрос оператора ждёт
        store.accept(CodeConnectionStore.Intent.AllowSessionIntent)
        idle()
        assertTrue(labels.contains(CodeConnectionStore.Label.RequestMediaProjectionLabel))
        assertEquals(SessionState.AUTH_REQUEST, Remote.session(sessionId)!!.state)

        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, ScreenCaptureService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        store.accept(CodeConnectionStore.Intent.AllowSessionIntent)
        idle()
        assertEquals(SessionState.WAITING_FOR_CONNECT, store.state.state)
    }
}

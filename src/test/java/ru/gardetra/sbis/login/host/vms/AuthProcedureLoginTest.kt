package ru.gardetra.sbis.login.host.vms

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import standin.core.Cloud

/** J18: login + password through the entry screen's procedure, as the host DI module builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthProcedureLoginTest {

    private lateinit var procedure: AuthProcedureV2

    @Before
    fun setUp() {
        Cloud.reset()
        val app = RuntimeEnvironment.getApplication()
        val service = AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
        procedure = AuthProcedureV2(AuthenticationRepository(service), DispatcherProvider(), SavedStateHandle())
    }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneSignsInAndEnters() = runBlocking {
        try {
            procedure.login("demo", "wrong")
            fail("a wrong password must be refused")
        } catch (e: LoginOrPasswordError) {
            // the entry store shows the refusal
        }
        assertNull(Cloud.lastAuthUser)

        val enter = async(start = CoroutineStart.UNDISPATCHED) { procedure.events.first() }
        procedure.login("demo", "Demo-2024")
        assertEquals(EntryEvent.Enter, enter.await())
        assertEquals(Cloud.uuidOf("demo"), Cloud.lastAuthUser)
    }
}

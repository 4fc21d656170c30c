package ru.gardetra.sbis.login.screens.recovery.host.data

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoRecoveryContactsException
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.screens.recovery.host.data.mappers.RecoveryWaysMapper
import standin.core.Cloud

/** J26: password recovery through the app's recovery repository against the stand-in core. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordRecoveryRepositoryTest {

    private lateinit var prefs: Prefs
    private lateinit var repository: PasswordRecoveryRepository

    @Before
    fun setUp() {
        Cloud.reset()
        prefs = Prefs(RuntimeEnvironment.getApplication())
        repository = PasswordRecoveryRepository(prefs, RecoveryWaysMapper())
    }

    @Test
    fun codeSentToThePhoneLetsTheUserSetANewPassword() {
        assertEquals("79990001122", repository.getRecoveryWays("demo", RecipientType.UNKNOWN).phone)
        val target = repository.requestCode(RecipientType.PHONE)
        assertThrows(CodeIncorrectError::class.java) { repository.confirmCode("000000") }
        repository.confirmCode(Cloud.lastCodeSentTo(target)!!)
        val user = repository.loadLoginList().single()
        assertEquals("demo", user.login)
        repository.setRecoveredPasswordWithAuth(user.id, user.login, "New-pass-77")

        val app = RuntimeEnvironment.getApplication()
        val auth = AuthenticationService(app, prefs, DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
        assertThrows(LoginOrPasswordError::class.java) { auth.login("demo", "Demo-2024") }
        assertEquals(Cloud.uuidOf("demo"), auth.login("demo", "New-pass-77"))
    }

    @Test
    fun unknownAccountHasNoRecoveryContacts() {
        assertThrows(NoRecoveryContactsException::class.java) { repository.getRecoveryWays("nobody", RecipientType.UNKNOWN) }
    }
}

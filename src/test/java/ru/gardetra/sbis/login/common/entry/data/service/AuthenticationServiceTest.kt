/*
 * Builds an AuthenticationService over AuthService through DependencyProvider, Prefs and a
 * SocialAuthDataMapper, with Cloud reset before each test. Each test takes one sign-in path:
 * password, phone with a sent code, or external token. It checks either the returned user id
 * against Cloud.uuidOf or the specific app exception the core's refusal becomes.
 */
package ru.gardetra.sbis.login.common.entry.data.service

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import standin.core.Cloud

/** Sign-in through the app's AuthenticationService and the core's errors mapped to the app's own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationServiceTest {

    private lateinit var service: AuthenticationService

    @Before
    fun setUp() {
        // Reset first, so codes, tokens and sign-ins from another test do not carry over.
        Cloud.reset()
        val app = RuntimeEnvironment.getApplication()
        // DependencyProvider gets the AuthService instance function as a reference, not a ready
        // instance.
        service = AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
    }

    @Test
    fun passwordSignInAndItsErrors() {
        assertThrows(LoginOrPasswordError::class.java) { service.login("demo", "wrong") }
        // An empty login fails with its own exception even when given the right password.
        assertThrows(EmptyPhoneOrLoginException::class.java) { service.login("", "Demo-2024") }
        // A successful sign-in returns the id Cloud holds for demo.
        assertEquals(Cloud.uuidOf("demo"), service.login("demo", "Demo-2024"))
    }

    @Test
    fun phoneSignInTakesTheSentCodeAndRefusesAWrongOne() {
        service.authByPhoneBegin("79990001122")
        // A code entered before any code was sent is refused as incorrect.
        assertThrows(CodeIncorrectError::class.java) { service.authByPhoneFinish("000000") }
        service.authByPhoneSend()
        // The code Cloud recorded for this number signs in as demo.
        assertEquals(Cloud.uuidOf("demo"), service.authByPhoneFinish(Cloud.lastCodeSentTo("79990001122")!!))
    }

    @Test
    fun unknownQrTokenIsAnExpiredToken() {
        // The service reports a token the core does not know as TokenExpiredException.
        assertThrows(TokenExpiredException::class.java) { service.loginByExternalToken("no-such-token") }
    }
}

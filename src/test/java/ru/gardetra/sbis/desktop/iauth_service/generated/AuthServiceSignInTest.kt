package ru.gardetra.sbis.desktop.iauth_service.generated

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.core.Cloud

/**
 * Sign-in through the core's AuthService face as the app's AuthenticationService calls it
 * (AuthenticationService itself does not compile yet: its Prefs/SocialAuthDataMapper/SsoResult are missing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not in the build yet
class AuthServiceSignInTest {

    @Before
    fun setUp() = Cloud.reset()

    @Test
    fun seededAccountSignsInAndWrongPasswordIsRefused() {
        val service = AuthService.instance()
        val completed = ArrayList<UUID>()
        service.authentificationComplete().subscribe(object : AuthentificationCompleteCallback("test") {
            override fun onEvent(userId: UUID) {
                completed += userId
            }
        })

        assertThrows(WrongLoginOrPasswordException::class.java) { service.login("demo", "wrong") }
        assertNull(service.lastAuthUser)

        val userId = service.login("demo", "Demo-2024")
        assertEquals(listOf(userId), completed)
        assertEquals(userId, service.lastAuthUserOrThrow)
        assertEquals(arrayListOf(userId), service.getAllAuthUser())
    }

    @Test
    fun phoneSignInNeedsTheCodeSentToThatPhone() {
        val service = AuthService.instance()
        assertThrows(WrongPhoneException::class.java) { service.authByPhoneBegin("+7 900 000-00-00") }

        service.authByPhoneBegin("+7 999 000-11-22")
        assertThrows(WrongSmsCodeException::class.java) { service.authByPhoneFinish("000000") }
        val code = Cloud.lastCodeSentTo("79990001122")!!
        assertEquals(Cloud.uuidOf("demo"), service.authByPhoneFinish(code))
    }
}

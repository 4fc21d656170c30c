package ru.gardetra.sbis.login.common.entry.data.service

import android.app.Application
import org.robolectric.RuntimeEnvironment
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
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import standin.core.Cloud

/** The core's errors mapped to the app's own by its AuthenticationService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationServiceTest {

    private lateinit var service: AuthenticationService

    @Before
    fun setUp() {
        Cloud.reset()
        val app = RuntimeEnvironment.getApplication()
        service = AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
    }

    @Test
    fun unknownQrTokenIsAnExpiredToken() {
        assertThrows(TokenExpiredException::class.java) { service.loginByExternalToken("no-such-token") }
    }
}

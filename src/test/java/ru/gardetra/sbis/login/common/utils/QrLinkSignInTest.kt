package ru.gardetra.sbis.login.common.utils

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import standin.core.Cloud

/** A `.../auth/qrcode/...?token=` link gives its token once, and the token signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrLinkSignInTest {

    @Test
    fun qrLinkTokenIsTakenOnceAndSignsIn() {
        Cloud.reset()
        Cloud.tokens["t0k3n"] = Cloud.uuidOf("demo")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://online.example/auth/qrcode/zenronia/x?token=t0k3n"))

        val token = IntentHandler.extractSessionToken(intent)
        assertEquals("t0k3n", token)
        assertNull("the link is consumed", IntentHandler.extractSessionToken(intent))
        assertNull(IntentHandler.extractSessionToken(Intent(Intent.ACTION_VIEW, Uri.parse("https://online.example/page?token=t0k3n"))))

        val app = RuntimeEnvironment.getApplication()
        val service = AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
        service.loginByExternalToken(token!!)
        assertEquals(Cloud.uuidOf("demo"), Cloud.lastAuthUser)
    }
}

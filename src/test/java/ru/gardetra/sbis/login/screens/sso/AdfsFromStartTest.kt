package ru.gardetra.sbis.login.screens.sso

import android.app.Activity
import android.content.Intent
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.gardetra.sbis.auth_social.socialNetButton
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.lock.R as LockR
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsActivity
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsActivityContract
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud
import standin.core.SocialNets

/**
 * From the start: with one corporate provider, the entry screen's "more" opens its ADFS page; the IdP's redirect
 * (code and state) closes the page and signs in through the core; an SSL error closes the page with
 * RESULT_CANCELED_BY_SSL_ERROR and the entry screen shows the provider error.
 */
@RunWith(RobolectricTestRunner::class)
class AdfsFromStartTest {

    private val screens = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { it.destroy() }
        AuthOptions.instance().ssoProviders.clear()
    }

    /** The sign-in screen's entry, its "more" tapped: the ADFS page it opens and the sign-in screen. */
    private fun adfsPage(): Pair<FragmentActivity, Pair<Intent, AdfsActivity>> {
        AuthOptions.instance().ssoProviders +=
            SsoProviderInfo("corp-adfs", "https://sso.example.com/adfs", "app-1", null, "Corp", false, null, "corporate", 1L)
        val login = MainScreen.signInPage().also { screens += it }.get()
        MainScreen.await { login.findViewById<View>(LockR.id.auth_by_login)?.takeIf { it.isShown } }.performClick()
        val entry = MainScreen.await { MainScreen.find<EntryFragment>(login)?.view?.takeIf { it.isShown } }
        socialNetButton(entry, "MORE").performClick()
        val request = MainScreen.await {
            shadowOf(login).nextStartedActivityForResult?.takeIf { it.intent.component?.className == AdfsActivity::class.java.name }
        }
        val adfs = Robolectric.buildActivity(AdfsActivity::class.java, request.intent).also { screens += it }.setup().get()
        return login to (request.intent to adfs)
    }

    private fun FragmentActivity.page(): Pair<AdfsFragment, WebView> {
        val fragment = MainScreen.await { MainScreen.find<AdfsFragment>(this)?.takeIf { it.view != null } }
        val web = MainScreen.views(fragment.requireView()).filterIsInstance<WebView>().single()
        MainScreen.await { Unit.takeIf { shadowOf(web).lastLoadedUrl == "https://sso.example.com/adfs" } }
        return fragment to web
    }

    @Test
    fun idpRedirectSignsIn() {
        SocialNets.deviceUsers["corp-adfs"] = "operator@example.com"
        val (login, opened) = adfsPage()
        val (fragment, web) = opened.second.page()
        fragment.viewModel.webViewClient.shouldOverrideUrlLoading(web, "https://online.example.com/auth/adfs?code=${SocialNets.issue("corp-adfs")}&state=s1")
        // the page closes with the IdP's answer, which goes back to the entry screen
        MainScreen.await { Unit.takeIf { opened.second.isFinishing } }
        val result = shadowOf(opened.second)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(login).receiveResult(opened.first, result.resultCode, result.resultIntent)
        MainScreen.await { Cloud.lastAuthUser?.takeIf { it == Cloud.uuidOf("operator") } }
    }

    /**
     * With two providers "more" opens the SSO panel; after the panel's view is destroyed and made again (as on a
     * return from the back stack), a found provider's tap still opens its ADFS page.
     */
    @Test
    fun ssoPanelOpensAdfsAfterItsViewIsMadeAgain() {
        AuthOptions.instance().ssoProviders +=
            SsoProviderInfo("corp-adfs", "https://sso.example.com/adfs", "app-1", null, "Corp", false, null, "corporate", 1L)
        AuthOptions.instance().ssoProviders +=
            SsoProviderInfo("other", "https://other.example.com", "app-2", null, "Other", false, null, "", 2L)
        val login = MainScreen.signInPage().also { screens += it }.get()
        MainScreen.await { login.findViewById<View>(LockR.id.auth_by_login)?.takeIf { it.isShown } }.performClick()
        val entry = MainScreen.await { MainScreen.find<EntryFragment>(login)?.view?.takeIf { it.isShown } }
        socialNetButton(entry, "MORE").performClick()
        val panel = MainScreen.await { MainScreen.find<SsoPanelFragment>(login)?.takeIf { it.view?.isShown == true } }
        panel.parentFragmentManager.beginTransaction().detach(panel).commitNow()
        panel.parentFragmentManager.beginTransaction().attach(panel).commitNow()
        // the panel clears its search once it settles at half height, so the query is typed until it stays
        val search = MainScreen.views(panel.requireView()).filterIsInstance<EditText>().first()
        MainScreen.await {
            panel.viewModel.items.value?.singleOrNull { it.title == "Corp" } ?: null.also { if (search.text.isEmpty()) search.setText("corpor") }
        }.onClick()
        MainScreen.await {
            shadowOf(login).nextStartedActivityForResult?.takeIf { it.intent.component?.className == AdfsActivity::class.java.name }
        }
    }

    @Test
    fun sslErrorClosesThePageAndTheEntryScreenSaysSo() {
        val (login, opened) = adfsPage()
        val (fragment, web) = opened.second.page()
        val untrusted = SslError(SslError.SSL_UNTRUSTED, SslCertificate("sso.example.com", "Unknown CA", "20250101000000Z", "20300101000000Z"),
            "https://sso.example.com/adfs")
        fragment.viewModel.webViewClient.onReceivedSslError(web, SslErrorHandler::class.java.getDeclaredConstructor().let {
            it.isAccessible = true
            it.newInstance()
        }, untrusted)
        MainScreen.await { Unit.takeIf { opened.second.isFinishing } }
        val result = shadowOf(opened.second)
        assertEquals(AdfsActivityContract.RESULT_CANCELED_BY_SSL_ERROR, result.resultCode)

        shadowOf(login).receiveResult(opened.first, result.resultCode, result.resultIntent)
        val message = login.getString(R.string.auth_sso_provider_error)
        MainScreen.await {
            MainScreen.fragments(login).mapNotNull { it.view }.flatMap { MainScreen.views(it) }
                .firstOrNull { it is TextView && it.isShown && it.text.toString() == message }
        }
        assertNull(Cloud.lastAuthUser)
    }
}

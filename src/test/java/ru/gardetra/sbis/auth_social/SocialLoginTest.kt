package ru.gardetra.sbis.auth_social

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.yandex.authsdk.YandexAuthToken
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.gardetra.sbis.auth_social.databinding.AuthSocialNetItemBinding
import ru.gardetra.sbis.auth_social.manager.SocialNetItemData
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaDialogFragment
import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.VeldenixManager
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.SignInFromStartTest
import ru.gardetra.sbis.login.common.R as LoginCommonR
import ru.gardetra.sbis.login.lock.R as LockR
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainScreen
import standin.core.Cloud
import standin.core.SocialNets

/**
 * The social buttons the app's social feature builds for the entry screen (three, "more" after them, the
 * provider used last first); VK's and Yandex's buttons sign in through their stand-ins and the core's social sign-in,
 * a social account linked to no account is refused; the SSO panel's ESIA button opens the ESIA page, whose answer signs in.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    /** The entry screen's part: it builds the manager when created and hands a provider's result to sign-in. */
    internal class EntryHost : Fragment() {
        val results = ArrayList<SocialAuthData>()
        lateinit var manager: VeldenixManagerImpl

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val feature = AuthSocialPlugin.api.single().provider.get() as SocialFeature
            manager = feature.createManager(this, 3, object : VeldenixManager.Callbacks {
                override fun onSocialResult(data: SocialAuthData) {
                    results += data
                }
            }) as VeldenixManagerImpl
        }

        override fun onCreateView(i: android.view.LayoutInflater, c: android.view.ViewGroup?, s: Bundle?) =
            android.widget.FrameLayout(requireContext())
    }

    /** What the launcher opens: the sign-in screen. */
    private lateinit var next: Intent

    @Before
    fun setUp() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).also { screens += it }.setup().get()
        next = MainScreen.await { shadowOf(launch).nextStartedActivity }
    }

    private val screens = ArrayList<ActivityController<*>>()

    /** The entry screens end with the test: the VK result event is one for the whole process. */
    @After
    fun closeScreens() = screens.forEach { it.destroy() }

    private fun host(): EntryHost {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        return EntryHost().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    private fun EntryHost.buttons() =
        runBlocking { manager.prepareItems(false) }.map { it as BindingItem<*> }

    private fun procedure(): AuthProcedureV2 {
        val app = RuntimeEnvironment.getApplication()
        val service = AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
        return AuthProcedureV2(AuthenticationRepository(service), DispatcherProvider(), SavedStateHandle())
    }

    private fun ids(entry: EntryHost) = entry.buttons().map { (it.data as SocialNetItemData).id }

    private fun EntryHost.clickVk(): SocialAuthData {
        buttons().first { (it.data as SocialNetItemData).id == "VK" }.options.onClick!!.invoke()
        MainScreen.await { true.takeIf { results.isNotEmpty() } }
        return results.single()
    }

    @Test
    fun vkButtonSignsIn() {
        val entry = host()
        assertEquals(listOf("VK", "GOOGLE", "YANDEX", "MORE"), ids(entry))
        runBlocking { procedure().loginBySocialMedia(entry.clickVk()) }
        assertEquals(Cloud.uuidOf("demo"), Cloud.lastAuthUser)
    }

    @Test
    fun unlinkedVkRefusedAndYandexUsedLastComesFirst() {
        val entry = host()
        SocialNets.deviceUsers["vk"] = "stranger@example.com"
        val data = entry.clickVk()
        try {
            runBlocking { procedure().loginBySocialMedia(data) }
            fail("a VK account linked to no account of the cloud must be refused")
        } catch (e: NotRegisteredBySocialNetworkException) {
            // the entry screen offers registration with the social data
        }
        assertNull(Cloud.lastAuthUser)

        entry.buttons().first { (it.data as SocialNetItemData).id == "YANDEX" }.options.onClick!!.invoke()
        MainScreen.await { shadowOf(entry.requireActivity()).peekNextStartedActivityForResult() }
        val request = shadowOf(entry.requireActivity()).nextStartedActivityForResult
        // the Yandex app signs in its user and answers with the token the Yandex stand-in issues
        val token = YandexAuthToken(SocialNets.issue("yandex")!!, 3600L)
        shadowOf(entry.requireActivity()).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("com.yandex.authsdk.EXTRA_TOKEN", token))
        MainScreen.await { true.takeIf { entry.results.size == 2 } }
        runBlocking { procedure().loginBySocialMedia(entry.results.last()) }
        assertEquals(Cloud.uuidOf("demo"), Cloud.lastAuthUser)
        assertEquals(listOf("YANDEX", "VK", "GOOGLE", "MORE"), ids(host()))
    }

    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    @Test
    fun esiaOnTheSsoPanelSignsIn() {
        Cloud.sharedSettings["auth.esia.url"] = ESIA_PAGE
        val login = MainScreen.signInPage(next).also { screens += it }.get()
        MainScreen.await { login.findViewById<View>(LockR.id.auth_by_login)?.takeIf { it.isShown } }.performClick()
        val entry = MainScreen.await { MainScreen.find<EntryFragment>(login)?.view?.takeIf { it.isShown } }
        socialNetButton(entry, "MORE").performClick()
        val panel = MainScreen.await { MainScreen.find<SsoPanelFragment>(login)?.view }
        fun esiaPage(): EsiaDialogFragment {
            socialNetButton(panel, "ESIA").performClick()
            return MainScreen.await { MainScreen.find<EsiaDialogFragment>(login)?.takeIf { it.view != null } }
        }

        // the page left with "back": the panel stays, nobody signed in
        val cancelled = esiaPage()
        (cancelled.dialog as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        MainScreen.await { Unit.takeIf { MainScreen.find<EsiaDialogFragment>(login) == null } }
        assertTrue(panel.isAttachedToWindow)
        assertNull(Cloud.lastAuthUser)

        // the page of the core's ESIA address signs its user in and sends the browser back with the code
        val page = esiaPage()
        val web = page.requireView().webView()!!
        MainScreen.await { Unit.takeIf { shadowOf(web).lastLoadedUrl == ESIA_PAGE } }
        page.viewModel.webViewClient.shouldOverrideUrlLoading(web, "https://online.example.com/auth/esia?code=${SocialNets.issue("esia")}&state=s1")
        MainScreen.await { Cloud.lastAuthUser?.takeIf { it == Cloud.uuidOf("demo") } }
    }

    /** The social buttons under [root], in the list's order. */
    private fun ids(root: View, count: Int): List<String> {
        val seen = sortedMapOf<Int, String>()
        var position = 0
        return MainScreen.await {
            lists(root).forEach { list ->
                (0 until list.childCount).map(list::getChildAt).forEach { item ->
                    MainScreen.views(item).firstNotNullOfOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? AuthSocialNetItemBinding)?.viewModel?.id }
                        ?.let { seen[list.getChildAdapterPosition(item)] = it }
                }
                list.scrollToPosition(position % (list.adapter?.itemCount ?: 1).coerceAtLeast(1))
            }
            position++
            seen.values.toList().takeIf { it.size == count }
        }
    }

    @Test
    fun googleButtonSignsIn() {
        val login = MainScreen.signInPage(next).also { screens += it }.get()
        MainScreen.await { login.findViewById<View>(LockR.id.auth_by_login)?.takeIf { it.isShown } }.performClick()
        val entry = MainScreen.await { MainScreen.find<EntryFragment>(login)?.view?.takeIf { it.isShown } }
        socialNetButton(entry, "GOOGLE").performClick()
        // Google Play services' account choice answers with the account signed in to Google on the device
        val request = MainScreen.await {
            shadowOf(login).nextStartedActivityForResult?.takeIf { it.intent.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" }
        }
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account("demo@example.com", "com.google")))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        MainScreen.await { Cloud.lastAuthUser?.takeIf { it == Cloud.uuidOf("demo") } }
    }

    /** The account choice cancelled keeps the entry screen, one that fails shows the sign-in error: nobody is signed in,
     * and no crash reaches the app's crash logger. */
    @Test
    fun googleCancelledOrFailedSignsNobodyIn() {
        val login = MainScreen.signInPage(next).also { screens += it }.get()
        MainScreen.await { login.findViewById<View>(LockR.id.auth_by_login)?.takeIf { it.isShown } }.performClick()
        val entry = MainScreen.await { MainScreen.find<EntryFragment>(login)?.view?.takeIf { it.isShown } }
        fun chooseAccount(resultCode: Int, data: Intent?) {
            socialNetButton(entry, "GOOGLE").performClick()
            val request = MainScreen.await {
                shadowOf(login).nextStartedActivityForResult?.takeIf { it.intent.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" }
            }
            shadowOf(login).receiveResult(request.intent, resultCode, data)
        }
        chooseAccount(Activity.RESULT_CANCELED, null)
        chooseAccount(Activity.RESULT_OK, Intent().putExtra("googleSignInStatus", Status.RESULT_INTERNAL_ERROR))
        MainScreen.await { SignInFromStartTest().shown(login, login.getString(LoginCommonR.string.auth_common_login_error)) }
        assertTrue(entry.isAttachedToWindow)
        assertNull(Cloud.lastAuthUser)
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("CrashlyticsLogger").filter { it.type == Log.ERROR }.map { it.msg })
    }

    @Test
    fun appleOnTheSsoPanelSignsInAndComesFirstNextTime() {
        Cloud.sharedSettings["auth.apple.url"] = APPLE_PAGE
        val login = MainScreen.signInPage(next).also { screens += it }.get()
        MainScreen.await { login.findViewById<View>(LockR.id.auth_by_login)?.takeIf { it.isShown } }.performClick()
        val entry = MainScreen.await { MainScreen.find<EntryFragment>(login)?.view?.takeIf { it.isShown } }
        assertEquals(listOf("VK", "GOOGLE", "YANDEX", "MORE"), ids(entry, 4))
        socialNetButton(entry, "MORE").performClick()
        val panel = MainScreen.await { MainScreen.find<SsoPanelFragment>(login)?.view }
        socialNetButton(panel, "APPLE").performClick()
        val page = MainScreen.await { MainScreen.find<ru.gardetra.sbis.auth_social.web.apple.presentation.AppleDialogFragment>(login)?.takeIf { it.view != null } }
        val web = page.requireView().webView()!!
        // the Apple page the cloud names signs its user in and sends the browser back with the code
        MainScreen.await { Unit.takeIf { shadowOf(web).lastLoadedUrl == APPLE_PAGE } }
        page.viewModel.webViewClient.shouldOverrideUrlLoading(web, "https://online.example.com/auth/apple?code=${SocialNets.issue("apple")}&state=s1")
        MainScreen.await { Cloud.lastAuthUser?.takeIf { it == Cloud.uuidOf("demo") } }

        // the provider used last comes first on the next sign-in screen
        val again = Robolectric.buildActivity(LoginActivity::class.java).also { screens += it }.setup().get()
        MainScreen.await { again.findViewById<View>(LockR.id.auth_by_login)?.takeIf { it.isShown } }.performClick()
        val entryAgain = MainScreen.await { MainScreen.find<EntryFragment>(again)?.view?.takeIf { it.isShown } }
        assertEquals(listOf("APPLE", "VK", "GOOGLE", "MORE"), ids(entryAgain, 4))
    }

    private companion object {
        const val APPLE_PAGE = "https://appleid.example.com/auth/authorize?redirect_uri=https://online.example.com/auth/apple"
        const val ESIA_PAGE = "https://esia.example.com/aas/oauth2/ac?redirect_uri=https://online.example.com/auth/esia"
    }
}

/** The social button [id] under [root] (the entry screen's or the SSO panel's). */
private fun socialButton(root: View, id: String): View? =
    MainScreen.views(root).firstOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? AuthSocialNetItemBinding)?.viewModel?.id == id }

private fun lists(root: View): List<RecyclerView> = MainScreen.views(root).filterIsInstance<RecyclerView>().toList()

/** The social button [id] under [root], scrolled to as the user does (also the ADFS test's "more"). */
internal fun socialNetButton(root: View, id: String): View {
    var position = 0
    return MainScreen.await {
        socialButton(root, id) ?: null.also {
            lists(root).forEach { it.scrollToPosition(position % (it.adapter?.itemCount ?: 1).coerceAtLeast(1)) }
            position++
        }
    }.clickable()
}

private fun View.clickable(): View = if (isClickable) this else (parent as View).clickable()

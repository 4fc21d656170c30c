package ru.gardetra.sbis.login.screens.sso

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsActivity
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsActivityContract
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsRouter
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider
import standin.core.Cloud
import standin.core.SocialNets

/**
 * J23: the entry screen's SSO launcher opens the ADFS screen for the chosen provider; the provider's answer (code
 * and state) signs in through the core, an SSL error is reported by the entry screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SsoAdfsLoginTest {

    internal class EntryHost : Fragment() {
        val results = ArrayList<SsoResult>()
        val errors = ArrayList<Int>()
        lateinit var launcher: SsoLauncher

        override fun onAttach(context: Context) {
            launcher = SsoLauncher(this, null, NetworkUtils(context), object : SsoExternalCallbacks {
                override fun onResult(result: SsoResult) {
                    results += result
                }

                override fun showErrorDialog(msgRes: Int) {
                    errors += msgRes
                }
            })
            super.onAttach(context)
        }
    }

    private val provider = SsoProvider("app-1", "corp-adfs", "Corp", url = "https://sso.example.com/adfs")
    private lateinit var screen: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        Cloud.reset()
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        screen.destroy()
    }

    /** Launches ADFS for [provider] from the entry screen and answers the ADFS screen's request with [result]. */
    private fun adfsAnswers(resultCode: Int, data: Intent?): EntryHost {
        val entry = EntryHost()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, entry).commitNow()
        entry.launcher.launch(provider)
        val request = shadowOf(screen.get()).nextStartedActivityForResult
        assertEquals(AdfsActivity::class.java.name, request.intent.component?.className)
        assertEquals(AdfsInfo(provider.url, "corp-adfs"), request.intent.getParcelableExtra<AdfsInfo>(AdfsFragment.ARG_ADFS_INFO))
        shadowOf(screen.get()).receiveResult(request.intent, resultCode, data)
        return entry
    }

    @Test
    fun providerAnswerSignsIn() {
        SocialNets.deviceUsers["corp-adfs"] = "operator@example.com"
        val code = SocialNets.issue("corp-adfs")!!
        val entry = adfsAnswers(Activity.RESULT_OK,
            Intent().putExtra(AdfsRouter.ADFS_RESPONSE, AdfsResponse("corp-adfs", code, "state-1")))

        val result = entry.results.single()
        assertEquals(SsoResult(null, code, "state-1", "corp-adfs"), result)
        val app = RuntimeEnvironment.getApplication()
        val service = AuthenticationService(app, Prefs(app), DependencyProvider.create(AuthService.Companion::instance), SocialAuthDataMapper())
        runBlocking { AuthProcedureV2(AuthenticationRepository(service), DispatcherProvider(), SavedStateHandle()).loginBySsoProvider(result) }
        assertEquals(Cloud.uuidOf("operator"), Cloud.lastAuthUser)
    }

    @Test
    fun sslErrorIsReported() {
        val entry = adfsAnswers(AdfsActivityContract.RESULT_CANCELED_BY_SSL_ERROR, null)
        assertEquals(listOf(R.string.auth_sso_provider_error), entry.errors)
        assertEquals(emptyList<SsoResult>(), entry.results)
    }
}

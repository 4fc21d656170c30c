package ru.gardetra.sbis.login.screens.sso.panel

import android.content.Context
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.common.utils.web.CookieManagerCleaner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoControllerSource
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouter
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoListMapper
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * The SSO panel's search goes through the panel's view model, repository and the core's sign-in
 * options; a click on a found provider is handed to the panel (which launches ADFS/MSAL for it).
 */
@RunWith(RobolectricTestRunner::class)
class SsoPanelSearchTest {

    private val options = AuthOptions.instance()

    @After
    fun tearDown() {
        options.ssoProviders.clear()
    }

    @Test
    fun `search finds a provider by its tags and its click reaches the panel`() {
        options.ssoProviders += SsoProviderInfo("corp-adfs", "https://sso.example/adfs", "app-1", null, "Corp", false, null, "corporate", 1L)
        options.ssoProviders += SsoProviderInfo("other", "https://other.example", "app-2", null, "Other", true, null, "", 2L)
        val context: Context = RuntimeEnvironment.getApplication()
        val dispatchers = object : DispatcherProvider() {
            override val io: CoroutineDispatcher get() = Dispatchers.Unconfined
        }
        val attendant = object : LifecycleAttendant<SsoPanelFragment> {
            override val component: SsoPanelFragment? = null
            override fun bind(onChange: (component: SsoPanelFragment) -> Unit) = Unit
        }
        val noMsal = Proxy.newProxyInstance(
            AuthDependency::class.java.classLoader, arrayOf(AuthDependency::class.java)
        ) { _, _, _ -> null } as AuthDependency
        val vm = SsoVM(
            SsoCase.ENTRY,
            SsoListMapper(context),
            SsoRepository(SsoProviderMapper(), SsoControllerSource(DependencyProvider.create { options }), dispatchers),
            SsoRouter(ResourceProvider(context), AuthCommandRunner(attendant)),
            CookieManagerCleaner(),
            noMsal
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The panel opens with an empty query, which lists nothing (the setup link shows).
        assertEquals(0, vm.items.value?.size)

        vm.findProviders("corpor")
        shadowOf(Looper.getMainLooper()).idle()

        val items = vm.items.value!!
        assertEquals(listOf("Corp"), items.map { it.title })
        items.single().onClick()
        assertEquals("corp-adfs", vm.observeProviderClicked.value?.internalName)
    }
}

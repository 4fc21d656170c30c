package ru.gardetra.sbis.auth_settings.loginsettings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsContactMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.LoginNotification
import standin.core.Cloud

/**
 * The login settings show the account's phones only while sign-in is confirmed by SMS; switching to SMS
 * (the account has a phone) and back is kept by the core.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginSettingsRulesTest {

    @Before
    fun setUp() {
        Cloud.reset()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        Cloud.signIn("demo", "Demo-2024")
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun settings(): LoginSettingsViewModel {
        val app = RuntimeEnvironment.getApplication()
        val noDependency = Proxy.newProxyInstance(
            AuthCommonDependency::class.java.classLoader, arrayOf(AuthCommonDependency::class.java)
        ) { _, _, _ -> null } as AuthCommonDependency
        val host = SettingsHostFragment.newInstance(1)
        val repository = LoginSettingsRepository(
            DependencyProvider.create { PersonDetailedController.instance() },
            DependencyProvider.create { IUserService.instance() },
            DependencyProvider.create { AuthService.instance() },
            LoginSettingsMapper(LoginSettingsContactMapper()), LoginTypeMapper(), BehaviorSubject.create()
        )
        val router = LoginSettingsRouter(app, SettingsHostRouter(FragmentCommandRunner(host), host, 1, noDependency),
            FragmentCommandRunner(LoginSettingsFragment()))
        return LoginSettingsViewModel(repository, router, ResourceProvider(app), NetworkUtils(app), noDependency, SavedStateHandle())
    }

    private fun notification() = IUserService.instance().getLoginNotificationSettings(Cloud.uuidOf("demo")).type

    @Test
    fun phonesShownOnlyWithSmsConfirmation() {
        val vm = settings()
        assertEquals(LoginType.NONE, vm.currentType.get())
        assertTrue(vm.visibleContactItems.isEmpty())
        assertFalse(vm.fabVisible.get())

        vm.changeSettingsType(LoginType.SMS_AUTH)
        assertEquals(LoginNotification.ALL, notification())
        assertEquals(LoginType.SMS_AUTH, vm.currentType.get())
        // the account's phone, not its e-mail
        assertEquals(listOf("79990001122"), vm.visibleContactItems.map { it.contact })
        assertTrue(vm.fabVisible.get())

        vm.changeSettingsType(LoginType.NONE)
        assertEquals(LoginNotification.NONE, notification())
        assertTrue(vm.visibleContactItems.isEmpty())
    }
}

package ru.gardetra.sbis.auth_settings.change_password.presentation

import android.app.Application
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator
import standin.core.Cloud

/**
 * Changing the password from the login settings checks the repeat and the strength in the app and the old
 * password in the core, and the new password then signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsChangePasswordTest {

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

    private fun screen(): ChangePasswordViewModel {
        val app = RuntimeEnvironment.getApplication()
        val fragment = SettingsChangePasswordFragment.newInstance(1, ChangePasswordConfig(true, ActionType.CHANGE, R.string.change_password_label))
        val resources = ResourceProvider(app)
        return ChangePasswordViewModel(
            ChangePasswordRouter(FragmentCommandRunner(fragment), fragment, app), PasswordValidator(resources), 1,
            SettingsChangePasswordDelegate(app), resources, fragment.config, ValidationRepository(PasswordLevelMapper())
        ).also { ShadowLooper.idleMainLooper() }
    }

    private fun ChangePasswordViewModel.fill(old: String, new: String, repeat: String) {
        oldPassword.set(old)
        newPassword.set(new)
        repeatedPass.set(repeat)
        recoverAction()
    }

    @Test
    fun mismatchWeakAndWrongOldPasswordsAreRefusedAndAGoodOneIsChanged() {
        val vm = screen()
        vm.fill("Demo-2024", "Strong-2025", "")
        assertTrue(vm.passwordRepeatStatus.get() is ValidationStatus.Error)
        vm.fill("Demo-2024", "Strong-2025", "Strong-2026")
        assertTrue(vm.passwordRepeatStatus.get() is ValidationStatus.Error)
        vm.fill("Demo-2024", "abcdefgh", "abcdefgh")
        assertTrue(vm.newPassStatus.get() is ValidationStatus.Error)
        vm.fill("wrong", "Strong-2025", "Strong-2025")
        assertTrue(vm.oldPassStatus.get() is ValidationStatus.Error)
        assertEquals("Demo-2024", Cloud.findByLoginOrPhone("demo")!!.password)

        vm.fill("Demo-2024", "Strong-2025", "Strong-2025")
        assertEquals(Cloud.uuidOf("demo"), Cloud.signIn("demo", "Strong-2025"))
    }
}

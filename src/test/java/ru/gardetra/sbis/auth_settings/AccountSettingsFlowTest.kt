package ru.gardetra.sbis.auth_settings

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import app.authsettings.SwitchAccountFragmentDefaultFactory
import ru.gardetra.sbis.auth_settings.change_password.presentation.SettingsChangePasswordFragment
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.login.change_password.R as PasswordR
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.zenronia.LaunchActivity
import ru.gardetra.sbis.zenronia.MainActivity
import ru.gardetra.sbis.zenronia.MainScreen
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaModule
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import standin.core.Cloud

/**
 * With two accounts signed in on the device, the app's settings open the security host for the current user and
 * its login settings (sign-in without confirmation),
 * the switch-account screen lists the accounts and switching makes the chosen one current; logging out ends it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsFlowTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Cloud.signIn("operator", "Operator-7")
        Cloud.signIn("demo", "Demo-2024")
    }

    private val screens = ArrayList<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.destroy() }

    /** The app starts as a phone starts it; the launcher routes once its start-up is done. */
    private fun startApp(): AppCompatActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).also { screens += it }.setup().get()
        MainScreen.await { shadowOf(launch).nextStartedActivity }
        return Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    }

    private fun AppCompatActivity.show(fragment: Fragment): Fragment {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun securitySwitchAccountAndLogout() {
        val activity = startApp()

        // the security item's fragment, from the login settings feature the plugins deliver
        val security = SettingsScreenPlugin.loginSettingsInterface!!.get().getLoginSettingsFragment(1, true, true)
        assertEquals(SettingsHostFragment::class.java, security.javaClass)
        activity.show(security)
        // the login settings, as the host's device list opens them: sign-in without confirmation
        (security as SettingsHostFragment).deviceListHostRouter.showLoginSettingsFragment()
        MainScreen.await { security.childFragmentManager.fragments.singleOrNull()?.view }
        val typeButton = security.childFragmentManager.fragments.single().requireView().findViewById<TextView>(R.id.auth_type_button)!!
        MainScreen.await { typeButton.text.takeIf { it == app.getString(R.string.auth_settings_without_verification) } }

        val switcher = activity.show(SwitchAccountFragmentDefaultFactory.instance(activity))
        val list = switcher.requireView().findViewById<RecyclerView>(R.id.auth_user_accounts_list)!!
        MainScreen.await { list.childCount.takeIf { it == 2 } }
        val names = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        // the current account first and marked
        assertEquals(listOf(true, false), names.map { it.isSelected })

        names[1].performClick()
        MainScreen.await { Cloud.lastAuthUser?.takeIf { it == Cloud.uuidOf("operator") } }
        // the app restarts on the main screen as the switched account
        assertEquals(MainActivity::class.java.name, shadowOf(app as Application).nextStartedActivity.component?.className)

        // log out as the account screen's exit item does once confirmed
        ZenroNiaModule().provideSettingsScreenExitDependency(ZenroNiaPlugin.loginInterfaceProvider).logout(activity)
        MainScreen.await { true.takeIf { Cloud.uuidOf("operator") !in Cloud.sessions } }
        // the other account signed in on the device stays, and becomes the current one
        assertEquals(Cloud.uuidOf("demo"), Cloud.lastAuthUser)
    }

    /** The security host opens the change-password screen as its device list does; the new password is the account's. */
    @Test
    fun changePasswordScreenOfTheSecuritySettings() {
        val activity = startApp()
        val security = SettingsScreenPlugin.loginSettingsInterface!!.get().getLoginSettingsFragment(1, true, true) as SettingsHostFragment
        activity.show(security)
        security.deviceListHostRouter.showChangePasswordFragment()
        val screen = MainScreen.await { security.childFragmentManager.fragments.filterIsInstance<SettingsChangePasswordFragment>().singleOrNull()?.view }
        fun type(id: Int, text: String) = screen.findViewById<BaseInputView>(id)!!.inputView.setText(text)
        // each field shows what it asks for
        assertEquals(app.getString(PasswordR.string.change_pass_input_old_text), screen.findViewById<BaseInputView>(PasswordR.id.change_password_current)!!.inputView.hint?.toString())
        type(PasswordR.id.change_password_current, "Demo-2024")
        type(PasswordR.id.change_password_new, "Strong-2025")
        type(PasswordR.id.change_password_repeat, "Strong-2025")
        // the toolbar's OK, shown once the three fields are filled
        fun View.okButtons(): List<View> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).okButtons() }
            else listOfNotNull(takeIf { it is SbisRoundButton && it.visibility == View.VISIBLE })
        ShadowLooper.idleMainLooper()
        screen.okButtons().single().performClick()
        MainScreen.await { Cloud.findByLoginOrPhone("demo")!!.password.takeIf { it == "Strong-2025" } }
    }
}

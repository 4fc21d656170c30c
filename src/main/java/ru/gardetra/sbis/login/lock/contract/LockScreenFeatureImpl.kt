/*
 * Implements LockScreenFeature by handing calls to the plugin's lock interactor and singleton
 * component, and by creating the lock screens' fragments, intents and activity class. Constructing
 * it forces AuthLockPlugin.singletonComponent to be built, because several properties read from it
 * at initialization. Those properties, singleUserMode among them, are captured once per instance.
 * The private singletonComponent getter, by contrast, reads the plugin on every call.
 */
package ru.gardetra.sbis.login.lock.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.host.LockActivity
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment
import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.allusers.store.data.AllUsersCase
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen

/**
 * Unified API плагина блокировки экрана.
 *
 */
internal class LockScreenFeatureImpl @Inject constructor() : LockScreenFeature {

    /**
     * Returns the value captured at construction, so later changes to customizationOptions do not
     * reach an existing instance.
     */
    override fun isSingleUserMode(): Boolean = singleUserMode

    override fun getOnReadyInterceptor(): ActivityAssistant.OnReadyInterceptor =
        AuthLockPlugin.singletonComponent.onReadyInterceptor

    override suspend fun isNeedShowExternalUsers(): Boolean = singletonComponent.lockInteractor
        .isNeedShowExternalUsers()

    override fun getExternalUsersFragment(): Fragment = AllUsersFragment.create(AllUsersCase.EXTERNAL)

    /**
     * Each call returns a new fragment instance, and the same holds for the other fragment
     * factories here.
     */
    override fun getLockFragment(): Fragment = LockHostDialogFragment()

    override fun createLockSettingsFragment(): Fragment = LockSettingsFragment()

    override fun getRestorePinFragment(): Fragment = SetPinFragment.instanceInRestoreMode()

    override fun getCreatePinFragment(): DialogFragment = SetPinFragment.instanceInCreateMode()

    override fun getMainLockFragment(uuid: UUID): Fragment = MainLockFragment.createForExternalUserWith(uuid)

    /**
     * Returns null on every call without consulting the interactor.
     */
    override suspend fun getLockFragmentIfTime(): Fragment? = null

    override suspend fun authByHiddenExternalUser(userUUID: UUID): Result<String> = singletonComponent
        .lockInteractor.authByHiddenExternalUser(userUUID)

    override fun runLockScreenIfTime(context: Context) {
        singletonComponent.lockInteractor.runLockScreenIfTime(context)
    }

    override fun nextLaunchScreen(): NextLaunchScreen {
        return singletonComponent.lockInteractor.nextLaunchScreen()
    }

    override fun createIntentLockActivity(context: Context, sourceIntent: Intent): Intent {
        return LockActivity.createIntent(context, sourceIntent)
    }

    override fun getLockActivityClass(): Class<out Activity> = LockActivity::class.java

    override fun getSettingsRepository(): LockSettingsRepository = settingsRepository

    /**
     * Property initializers run in declaration order during construction, so settingsRepository,
     * activityCollector and biometryController hold the component's instances from that moment.
     */
    private val settingsRepository = AuthLockPlugin.singletonComponent.settingsRepository

    override val activityCollector: ActivityCollectorImpl =
        AuthLockPlugin.singletonComponent.activityCollector

    override val biometryController: BiometryController =
        AuthLockPlugin.singletonComponent.biometryController

    /**
     * The value is computed on each access, and repeated reads give the same component because the
     * plugin's lazy delegate creates it only once.
     */
    private val singletonComponent get() = AuthLockPlugin.singletonComponent
    private val singleUserMode = AuthLockPlugin.customizationOptions.singleUserMode
}

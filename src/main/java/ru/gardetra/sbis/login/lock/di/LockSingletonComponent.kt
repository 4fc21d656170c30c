/*
 * Describes the lock feature's component, built from an Application through its Factory. It
 * exposes the lock interactor, the feature entry point, the settings repository, the activity
 * collector, the ready interceptor and the biometry controller. It also hands out factories for
 * the components of the host dialog, PIN setup, main lock, settings and all-users screens, and
 * each of those is built separately when its screen needs it.
 */
package ru.gardetra.sbis.login.lock.di

import android.app.Application
import ru.gardetra.sbis.login.lock.host.OnReadyLockInterceptor
import ru.gardetra.sbis.login.lock.host.di.HostDialogComponent
import ru.gardetra.sbis.login.lock.host.domain.ActivityCollectorImpl
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersComponent
import ru.gardetra.sbis.login.lock.screens.main.di.MainLockComponent
import ru.gardetra.sbis.login.lock.screens.setpin.di.SetPinComponent
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsComponent
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository

/**
 * Компонент блокировки экрана уровня приложения.
 */
internal interface LockSingletonComponent {

    val lockInteractor: LockInteractor

    val lockScreenFeature: LockScreenFeature

    val settingsRepository: LockSettingsRepository

    val activityCollector: ActivityCollectorImpl

    val onReadyInterceptor: OnReadyLockInterceptor

    val biometryController: BiometryController

    fun hostDialogFactory(): HostDialogComponent.Factory

    fun setupPinFactory(): SetPinComponent.Factory

    fun mainLockFactory(): MainLockComponent.Factory

    fun settingsFactory(): LockSettingsComponent.Factory

    fun allUsersFactory(): AllUsersComponent.Factory

    interface Factory {
        /**
         * The Application is the only runtime input this Factory accepts for building the
         * component.
         */
        fun create(application: Application): LockSingletonComponent
    }
}

/*
 * Dagger module for the biometry setup screen: it takes the lock-screen feature from
 * AuthDependency and the lifecycle attendant from the fragment, wraps that attendant in an
 * AuthCommandRunner, and gets the view model through ViewModelProvider with BioSetupVmFactory.
 */
package ru.gardetra.sbis.login.screens.biometric.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 * Модуль экрана настройки биометрии.
 */
@Module
internal class BioSetupModule {

    /**
     * This provider is not scoped and may return null, so anything that injects it must accept a
     * missing feature.
     */
    @Provides
    fun provideLockFeature(dependency: AuthDependency): LockScreenFeature? = dependency.lockFeature

    /**
     * Returns the fragment's own wrapper as is, and provideCommandRunner builds on it.
     */
    @FragmentScope
    @Provides
    fun provideFragmentAttendant(fragment: BiometrySetupFragment): LifecycleAttendant<BiometrySetupFragment> =
        fragment.wrapper

    @FragmentScope
    @Provides
    fun provideCommandRunner(attendant: LifecycleAttendant<BiometrySetupFragment>): AuthCommandRunner<BiometrySetupFragment> =
        AuthCommandRunner(attendant)

    /**
     * ViewModelProvider keyed by the fragment returns the BiometrySetupVM already stored for that
     * fragment, so the factory runs only when none exists yet.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(fragment: BiometrySetupFragment, factory: BioSetupVmFactory): BiometrySetupVM =
        ViewModelProvider(fragment, factory)[BiometrySetupVM::class.java]
}

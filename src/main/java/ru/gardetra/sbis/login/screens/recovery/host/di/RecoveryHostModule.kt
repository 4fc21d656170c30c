/*
 * Supplies the password-recovery host scope with a pin-code feature built from the fragment and
 * the recovery pin-code repository delegate, the phone-or-login string taken from the fragment
 * arguments, a default Android store factory, and a router. The router is handed the same scoped
 * pin-code feature through the shared name qualifier.
 */
package ru.gardetra.sbis.login.screens.recovery.host.di

import android.os.BaseBundle
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.login.screens.recovery.RecoveryHostScope
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouter
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostRouterImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade

/**
 * Модуль Dagger для экрана [RecoveryHostFragment].
 */
@Module
internal class RecoveryHostModule {

    /**
     * The lambda always returns the injected delegate, so the feature gets that same repository
     * object each time it asks for one.
     */
    @Provides
    @Named("RECOVERY_PASS_PIN_CODE_FEATURE")
    @RecoveryHostScope
    fun providePinCodeFeature(
        fragment: RecoveryHostFragment,
        pinCodeRepository: RecoveryPinCodeRepositoryDelegate
    ): PinCodeFeature<Any> = PinCodeFeatureFacade
        .createPinCodeFeature(fragment) { pinCodeRepository }

    @Provides
    @Named("ARG_PHONE_OR_LOGIN")
    @RecoveryHostScope
    fun provideUserInput(fragment: RecoveryHostFragment): String? {
        val arguments: BaseBundle? = fragment.arguments
        // Yields null when the fragment has no arguments or the key is absent, so consumers must
        // accept a nullable value.
        return arguments?.getString("ARG_PHONE_OR_LOGIN")
    }

    @Provides
    @RecoveryHostScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    @RecoveryHostScope
    fun provideHostRouter(
        @Named("RECOVERY_PASS_PIN_CODE_FEATURE")
        pinCodeFeature: PinCodeFeature<Any>
    ): RecoveryHostRouter = RecoveryHostRouterImpl(
        pinCodeFeature = pinCodeFeature
    )
}

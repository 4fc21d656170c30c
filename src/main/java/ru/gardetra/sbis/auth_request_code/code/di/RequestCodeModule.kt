/*
 * Wires the request-code fragment's Dagger graph. Most bindings are fragment-scoped, so one
 * instance is shared per component. The PIN-code feature wraps BasePinCodeRepository, and the view
 * model comes from the fragment's ViewModelProvider through RequestCodeViewModelFactory.
 */
package ru.gardetra.sbis.auth_request_code.code.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.SecondsTimer
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHidingDelegate
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade

/**
 * Модуль даггера. Необходимо указать в компоненте и дополнить, если появятся зависимости.
 */
@Module
class RequestCodeModule {

    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: RequestCodeFragment): FragmentCommandRunner<RequestCodeFragment> =
            FragmentCommandRunner(fragment)

    @Provides
    @FragmentScope
    fun provideKeyboardHiding(): OnFocusKeyboardHiding = OnFocusKeyboardHidingDelegate()

    /**
     * The lambda returns the same scoped repository instance each time the feature asks for it.
     */
    @Provides
    @FragmentScope
    fun providePinCodeRepository(
        fragment: RequestCodeFragment,
        pinCodeRepositoryImpl: BasePinCodeRepository
    ): PinCodeFeature<Any> = PinCodeFeatureFacade.createPinCodeFeature(
        fragment
    ) { pinCodeRepositoryImpl }

    @Provides
    @FragmentScope
    fun provideSecondsTimer(): SecondsTimer = SecondsTimer()

    /**
     * Unscoped, so each injection point gets a new ValidationRepository.
     */
    @Provides
    fun provideValidationRepository(passwordLevelMapper: PasswordLevelMapper): ValidationRepository = ValidationRepository(passwordLevelMapper)

    /**
     * ViewModelProvider returns the instance already stored for the fragment if one exists, and
     * calls the factory only when none does, so the view model survives configuration changes.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        fragment: RequestCodeFragment,
        factory: RequestCodeViewModelFactory
    ): RequestCodeViewModel = ViewModelProvider(fragment, factory).get(RequestCodeViewModel::class.java)
}

/*
 * Builds RequestCodeViewModel from dependencies that Dagger injects into the factory, which lets
 * ViewModelProvider create it with constructor arguments. The router, error handler, automate,
 * resources, keyboard delegate, PIN-code feature, repository and the named closeOnBackPress flag
 * are each passed straight through.
 */
package ru.gardetra.sbis.auth_request_code.code.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature

/**
 * Фабрика для [RequestCodeViewModel].
 */
@FragmentScope
class RequestCodeViewModelFactory @Inject constructor(
        val router: RequestCodeRouter,
        val errorHandler: ErrorHandler,
        val automate: Automate,
        val resourceProvider: ResourceProvider,
        val keyboardHidingDelegate: OnFocusKeyboardHiding,
        val pinCodeFeature: PinCodeFeature<Any>,
        val pinCodeRepository: BasePinCodeRepository,
        @Named("closeOnBackPress") val closeOnBackPress: Boolean
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read. The unchecked cast only matches when RequestCodeViewModel is
     * requested, as RequestCodeModule.provideViewModel does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        return RequestCodeViewModel(
                router,
                resourceProvider,
                errorHandler,
                automate,
                keyboardHidingDelegate,
                pinCodeFeature,
                pinCodeRepository,
                closeOnBackPress
        ) as VIEW_MODEL
    }
}

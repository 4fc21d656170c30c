/*
 * A fragment-scoped ViewModelProvider.Factory whose dependencies come in through constructor
 * injection. On every create call it passes all of them to a new ChangePasswordViewModel. The
 * requested class is never checked, so this factory suits only requests for that view model.
 */
package ru.gardetra.sbis.login.change_password.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator

@FragmentScope
internal class ChangePasswordViewModelFactory @Inject constructor(
    val router: ChangePasswordRouter,
    val validator: PasswordValidator,
    val userId: Int,
    private val delegate: ChangePasswordDelegate,
    val resourceProvider: ResourceProvider,
    private val config: ChangePasswordConfig,
    val validationRepository: ValidationRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        return ChangePasswordViewModel(
            router, validator, userId, delegate, resourceProvider, config,
            validationRepository
        ) as VIEW_MODEL
    }
}

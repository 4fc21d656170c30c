/*
 * Builds a SwitchAccountViewModel from the four dependencies injected into this factory's
 * constructor, so that the lifecycle ViewModelProvider can create it on request.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor

/**
 * A ViewModel factory for [SwitchAccountViewModel].
 */
internal class SwitchAccountViewModelFactory @Inject constructor(
    private val accountRepository: AccountRepository,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val sessionInteractor: SessionInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a new SwitchAccountViewModel is always returned. Because of type
     * erasure the cast to T is unchecked, so callers must request SwitchAccountViewModel or one of
     * its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        SwitchAccountViewModel(
            accountRepository,
            resourceProvider,
            networkUtils,
            sessionInteractor
        ) as T
}

/*
 * Builds AppleViewModel instances for ViewModelProvider from dependencies that Dagger injects into
 * the factory's constructor.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.web.apple.data.AppleRepository
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleRouter
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient

internal class AppleViewModelFactory @Inject constructor(
        private val repository: AppleRepository,
        private val router: AppleRouter,
        private val resourceProvider: ResourceProvider,
        private val webClient: AuthWebClient,
        private val networkUtils: NetworkUtils
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not inspected: every call returns a new AppleViewModel cast to T, so this
        // factory serves only AppleViewModel requests such as the one in AppleModule.
        return AppleViewModel(repository, router, networkUtils, webClient, resourceProvider) as T
    }
}

/*
 * Builds ConsentViewModel for ViewModelProvider from the router, config and repository supplied by
 * injection. It returns a new ConsentViewModel for any requested modelClass.
 */
package ru.gardetra.sbis.consent.consent.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.consent.consent.ConsentRouter
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * The cast to T is unchecked because modelClass is never inspected.
 */
@Suppress("UNCHECKED_CAST")
internal class ConsentViewModelFactory @Inject constructor(
    private val router: ConsentRouter,
    private val consentConfig: ConsentConfig,
    private val repository: ConsentRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ConsentViewModel(
            router = router,
            repository = repository,
            consentConfig = consentConfig
        ) as T
}

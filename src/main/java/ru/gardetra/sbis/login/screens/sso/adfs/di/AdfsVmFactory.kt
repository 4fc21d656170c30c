/*
 * Builds AdfsVM from the injected screen data, router, network and resource helpers and web
 * client, adding the main-thread and IO schedulers.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsRouter
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM

internal class AdfsVmFactory @Inject constructor(
        val adfsUrl: AdfsInfo,
        val networkUtils: NetworkUtils,
        val router: AdfsRouter,
        val resourceProvider: ResourceProvider,
        val webClient: AuthWebClient
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and every request yields an AdfsVM, so the unchecked cast holds only
     * when AdfsVM itself is requested, as provideViewModel does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
            AdfsVM(
                    adfsUrl,
                    router,
                    networkUtils,
                    webClient,
                    AndroidSchedulers.mainThread(),
                    Schedulers.io(),
                    resourceProvider
            ) as VIEW_MODEL
}

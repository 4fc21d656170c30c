/*
 * Shows the ADFS sign-in page in a WebView driven by AdfsVM. onCreate builds the Dagger component
 * from the application context, this fragment and the plugin's auth dependency, then takes the
 * view model from it. onCreateView relies on that order, because it binds the same view model into
 * the layout and hands its webViewClient to the WebView. The retained wrapper is what the module
 * exposes as the lifecycle attendant behind AdfsRouter's commands.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.databinding.AuthCommonWebviewFragmentBinding
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.di.DaggerAdfsComponent
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.isCreated
import ru.gardetra.sbis.mvvm.utils.retain.retain
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Фрагмент страницы авторизации посредством ADFS.
 *
 * Для запроса экрана авторизации используется [AdfsActivityContract].
 */
internal class AdfsFragment : BaseFragment() {
    /**
     * The lazy's value is read at once when isCreated holds, and otherwise once the lifecycle
     * reaches CREATED. This builds the retained attendant without waiting for its first injection.
     */
    val wrapper: LifecycleAttendant<AdfsFragment> by lazy { retain { this } }.apply {
        if (isCreated) value else lifecycleScope.launchWhenCreated { value }
    }

    @Inject
    lateinit var viewModel: AdfsVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = DaggerAdfsComponent.factory()
                .create(
                        requireContext().applicationContext,
                        this,
                        AuthPlugin.singletonComponent.dependency
                )
                .viewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AuthCommonWebviewFragmentBinding.inflate(inflater).apply {
            viewModel = this@AdfsFragment.viewModel
            authSocialWebview.apply {
                // Caching is off so each load fetches the page again, and the user agent is taken
                // from Server.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.userAgentString = Server.getUserAgent()
                webViewClient = this@AdfsFragment.viewModel.webViewClient
            }
        }.root.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_ADFS_INFO = "ARG_ADFS_INFO"

        /**
         * Stores the AdfsInfo under ARG_ADFS_INFO, the key that provideAdfsInfo reads back. The
         * activity contract uses the same key for its intent extra.
         */
        fun create(adfsInfo: AdfsInfo) =
                AdfsFragment()
                        .apply {
                            arguments  = Bundle().apply {
                                putParcelable(ARG_ADFS_INFO, adfsInfo)
                            }
                        }
    }
}

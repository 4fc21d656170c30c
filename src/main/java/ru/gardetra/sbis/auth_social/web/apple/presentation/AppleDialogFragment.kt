/*
 * Shows a dialog-styled fragment that hosts a WebView for Apple sign-in, wired to an
 * AppleViewModel that a Dagger component builds. The retained attendant is forced from init, at
 * once if isCreated is already true and otherwise when the lifecycle reaches CREATED. onCreate
 * also reads the attendant when it creates the component. The view model set in onCreate is then
 * bound to the layout in onCreateView.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.web.apple.presentation.di.DaggerAppleComponent
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.login.common.databinding.AuthCommonWebviewFragmentBinding
import ru.gardetra.sbis.mvvm.utils.retain.isCreated
import ru.gardetra.sbis.mvvm.utils.retain.retain

/**
 * Фрагмент окна с WebView для авторизации через сервис Apple.
 */
class AppleDialogFragment : BaseDialogFragment() {

    /**
     * Lifecycle attendant retained for this fragment, passed to the DI component
     */
    private val attendant by lazy { retain<Fragment> { this } }
    /**
     * Assigned in onCreate and read by onCreateView, so the view must not be created before
     * onCreate has run.
     */
    internal lateinit var viewModel: AppleViewModel

    init {
        if (isCreated) {
            attendant
        } else {
            lifecycleScope.launchWhenCreated {
                attendant
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AuthSocialDialogTheme)
        viewModel = DaggerAppleComponent.factory()
            .create(requireContext(), this, attendant)
            .viewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = AuthCommonWebviewFragmentBinding.inflate(inflater)
        view.viewModel = viewModel

        val webView = view.authSocialWebview
        // With LOAD_NO_CACHE the WebView fetches pages from the network each time instead of
        // reusing cached responses.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.webViewClient = viewModel.webViewClient

        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Back first steps through the WebView history and closes the dialog only when there
            // is no page to return to. The callback is registered against viewLifecycleOwner, so
            // it goes away with the view.
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    dismiss()
                }
            }
        })

        return view.root.rootView
    }

    companion object {
        const val APPLE_TAG = "APPLE_TAG"
    }
}

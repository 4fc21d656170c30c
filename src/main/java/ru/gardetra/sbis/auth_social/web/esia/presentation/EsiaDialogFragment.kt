/*
 * Shows the ESIA login page in a dialog web view. On creation it builds the Dagger component from
 * the application context, the fragment and a retained lifecycle attendant, and takes the view
 * model from that component. The layout binding then gets the view model, and the web view gets
 * the model's client. A back press moves back through the web view's history and closes the dialog
 * once there is no earlier page.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.web.esia.presentation.di.DaggerEsiaComponent
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.login.common.databinding.AuthCommonWebviewFragmentBinding
import ru.gardetra.sbis.mvvm.utils.retain.isCreated
import ru.gardetra.sbis.mvvm.utils.retain.retain

internal class EsiaDialogFragment : BaseDialogFragment() {

    /**
     * The value is created lazily, so the attendant is retained only after the fragment reaches
     * the created state; init forces it at that point, and onCreate reads the same instance.
     */
    private val lazyAttendant = lazy {
        retain<Fragment> { this }
    }

    internal companion object {
        const val ESIA_TAG: String = "ESIA_TAG"
    }

    internal lateinit var viewModel: EsiaViewModel

    init {
        if (isCreated) {
            lazyAttendant.value
        } else {
            lifecycleScope.launchWhenCreated {
                lazyAttendant.value
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AuthSocialDialogTheme)
        viewModel = DaggerEsiaComponent.factory().create(requireContext().applicationContext, this, lazyAttendant.value).esiaViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AuthCommonWebviewFragmentBinding.inflate(inflater)
        binding.viewModel = this@EsiaDialogFragment.viewModel
        with(binding.authSocialWebview) {
            // With the cache disabled, the login page is loaded from the network rather than from
            // a cached copy.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = viewModel.webViewClient
            (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (canGoBack()) {
                        goBack()
                    } else {
                        dismiss()
                    }
                }
            })
        }
        return binding.root.rootView
    }
}

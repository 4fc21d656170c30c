/*
 * Builds the code-request screen: on view creation it takes the host's Dagger component from the
 * parent fragment, builds the view model through its own component, binds it to the layout and
 * wraps the root for swipe-back. After that it registers observers and fragment-result listeners
 * tied to the view lifecycle, and sends back presses to the view model.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import requestcode.RequestCodeResultListener
import ru.gardetra.sbis.auth_request_code.code.di.DaggerRequestCodeComponent
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeFragmentBinding
import ru.gardetra.sbis.auth_request_code.host.di.HasHostComponent
import ru.gardetra.sbis.base_components.BaseFragment

class RequestCodeFragment : BaseFragment() {

    lateinit var viewModel: RequestCodeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        retainInstance = true
        // The parent fragment must implement HasHostComponent and hold a non-null component, or
        // the cast or the !! throws.
        val component = (parentFragment as HasHostComponent).component!!
        // Runs on every view creation, so viewModel is rebuilt when the view is recreated;
        // onViewCreated relies on it already being set.
        viewModel = DaggerRequestCodeComponent.factory()
            .create(this, component)
            .viewModel()
        val binding = AuthRequestCodeFragmentBinding.inflate(inflater).also {
            it.viewModel = viewModel
            it.authRequestCodeToolbar.leftText.setText(viewModel.title.get())
            it.authRequestCodeFields.authRequestCodeUnchangable.placeholder =
                getString(component.requestCodeConfig().recipientHint)
        }
        return addToSwipeBackLayout(binding.root.rootView)
    }

    override fun swipeBackEnabled() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and is
        // not stacked on recreation.
        viewModel.pinCodeFeature.onRequestCheckCodeResult.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.data.toString(), Toast.LENGTH_SHORT).show()
        }

        // Listeners on the parent's manager with viewLifecycleOwner get results only while the
        // view is started and are removed with the view.
        parentFragmentManager.setFragmentResultListener("FLASH_CALL_RESULT", viewLifecycleOwner, RequestCodeResultListener(this, 0))

        parentFragmentManager.setFragmentResultListener(
            "ConsentFragment.CONSENT_RESULT_KEY",
            viewLifecycleOwner,
            RequestCodeResultListener(this, 1)
        )
    }

    override fun onBackPressed() = viewModel.onBackPressed()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

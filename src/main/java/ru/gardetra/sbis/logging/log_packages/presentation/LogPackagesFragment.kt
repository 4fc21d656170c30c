/*
 * Shows the list of log packages. On attach the injector fills the view model and helpers.
 * onCreateView then inflates a data-bound layout bound to that view model, sets the click handler
 * on the floating container and gives the list component its dependencies. Those dependencies
 * include a stub provider whose empty-state content is the same for every stub type. The fragment
 * observes the view model's toastMsg for the life of the view. As the yes/no listener, it asks the
 * view model to send logs without confirmation when request code 500 is confirmed.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.logpackage.ErrorActionLambda
import app.logpackage.LogComponentInitializer
import app.logpackage.LogServiceWrapperFactory
import app.logpackage.ProviderLambda
import app.pincode.actions.ObserverAdapter
import app.ui.click.ClickHandler
import app.dispatch.SwitchLambda
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.logging.R as LoggingResources
import ru.gardetra.sbis.logging.databinding.LoggingPackagesFragmentBinding
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Фрагмент отображения списка пакетов с логами.
 */
internal class LogPackagesFragment : Fragment(), PopupConfirmation.DialogYesNoWithTextListener {
    /**
     * Built when the fragment is constructed, over this fragment; calling inject() on it is what
     * fills the lateinit fields below.
     */
    val injector: FragmentInjector = withInjection(LogComponentInitializer(this))
    /**
     * Reading this before onAttach runs the injector throws UninitializedPropertyAccessException,
     * and onCreateView reads it.
     */
    lateinit var screenViewModel: LogPackageViewModel
    lateinit var viewHolderCallback: LogPackageViewHolderCallback
    lateinit var clipboardCopier: ClipboardCopier

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // callback reads them.
        injector.inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps this fragment instance across configuration changes. Only the view is rebuilt, so
        // this method runs again on the same instance.
        retainInstance = true
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a rebuilt view does not stack duplicate observers.
        observeErrorPopupActions()

        // Ignores the requested type and returns the disabled-log title and description for any
        // StubType.
        val factory = object : StubFactory {
            override fun create(type: StubType): ImageStubContent {
                return ImageStubContent(
                    StubViewImageType.EMPTY,
                    LoggingResources.string.logging_disable_log_stub_title,
                    LoggingResources.string.logging_disable_log_stub_description
                )
            }
        }

        val listBinding = LoggingPackagesFragmentBinding.inflate(inflater).apply {
            viewModel = screenViewModel
            // Needed so LiveData bound in the layout updates while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            loggingFloatingContainer.setOnClickListener(ClickHandler(this@LogPackagesFragment, 17))
            // Each dependency is wrapped in lazy, so it is created only when the list component
            // first reads it.
            loggingListComponent.inject(
                this@LogPackagesFragment,
                lazy(LogServiceWrapperFactory.SERVICE_FACTORY),
                lazy(SwitchLambda(this@LogPackagesFragment, 29)),
                lazy(ProviderLambda(factory, 0))
            )
        }

        return listBinding.root
    }

    private fun observeErrorPopupActions() {
        screenViewModel.toastMsg.observe(
            viewLifecycleOwner, ObserverAdapter(28, ErrorActionLambda.INSTANCE)
        )
    }

    override fun onYes(requestCode: Int, editedText: String?) {
        // Only request code 500 triggers sending; other codes and the edited text are ignored.
        if (requestCode == 500) {
            screenViewModel.sendLogWithoutConfirmation()
        }
    }
}

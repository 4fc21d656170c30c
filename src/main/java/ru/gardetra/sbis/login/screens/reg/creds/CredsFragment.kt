/*
 * Hosts the registration credentials step as a fragment whose layout depends on a CredentialsCase
 * passed in its arguments. create stores that case under credentialsKeySpec, and onCreateView
 * reads it back to choose between two layouts. onCreate must run dependency injection before it
 * asks the injected CredsAssistedFactory to build a controller with CredsViewFactory.
 */
package ru.gardetra.sbis.login.screens.reg.creds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import app.auth.creds.CredsViewFactory

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.databinding.AuthCredentialsFragmentBinding
import ru.gardetra.sbis.login.databinding.AuthInviteCredentialsBinding
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory
import ru.gardetra.sbis.login.screens.reg.creds.di.credentialsKeySpec
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase

internal class CredsFragment : Fragment(), ConfirmationButtonHandler {

    @Inject
    lateinit var controllerFactory: CredsAssistedFactory

    /**
     * Any confirmation button closes the hosting container, whatever its tag or id.
     */
    override fun onButtonClick(
        tag: String?,
        id: String,
        sbisContainer: SbisContainerImpl
    ) {
        sbisContainer.viewModel.closeContainer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the next line, because controllerFactory is lateinit and reading it
        // while unset throws.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this, CredsViewFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val env = requireArguments().getKeySpec(credentialsKeySpec)
        // This is an identity check: only DEFAULT gets the plain credentials layout, and every
        // other case gets the invite layout.
        return if (env === CredentialsCase.DEFAULT) {
            val binding = AuthCredentialsFragmentBinding.inflate(inflater)
            binding.root
        } else {
            val binding = AuthInviteCredentialsBinding.inflate(inflater)
            binding.root
        }
    }

    companion object {

        /**
         * Фабричный метод для создания фрагмента.
         */
        fun create(credentialsCase: CredentialsCase): CredsFragment {
            val fragment = CredsFragment()
            val bundle = Bundle()
            // onCreateView and CredsModule.provideArgs both read this entry through
            // requireArguments, which throws if the fragment has no arguments.
            bundle.putKeySpec(credentialsKeySpec, credentialsCase)
            fragment.arguments = bundle
            return fragment
        }

    }

}

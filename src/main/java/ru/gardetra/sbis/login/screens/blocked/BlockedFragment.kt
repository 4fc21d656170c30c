/*
 * Hosts the blocked-login screen. `create` packs the app set and the user domain into the fragment
 * arguments. `onCreate` runs Dagger injection, then passes this fragment and `BlockedViewFactory`
 * to the injected factory before the platform `onCreate`.
 */
package ru.gardetra.sbis.login.screens.blocked

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.login.blocked.BlockedViewFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.blocked.di.BlockedAssistedFactory
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule

class BlockedFragment : Fragment(R.layout.auth_blocked_fragment) {

    @Inject
    lateinit var controllerFactory: BlockedAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first, because reading the lateinit `controllerFactory` before it
        // is set throws.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this, BlockedViewFactory)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * The `HashSet` is stored as a `Serializable` and the domain as a string;
         * `BlockedModule.provideArgs` reads both back under the same keys.
         */
        fun create(availableApps: HashSet<String>, userDomain: String): BlockedFragment {
            return BlockedFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable(BlockedModule.ARG_BLOCKED_APPS, availableApps)
                    putString(BlockedModule.ARG_BLOCKED_DOMAIN, userDomain)
                }
            }
        }
    }
}

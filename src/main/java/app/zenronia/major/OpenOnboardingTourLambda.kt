/*
 * Reaches the host fragment's ZenroNiaHostViewModel and, in the calling fragment's lifecycle
 * scope, emits RequestPermissionMode.All to its requestPermissions flow; one shared instance
 * serves all callers.
 */
package app.zenronia.major

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel
import ru.gardetra.sbis.zenronia.impl.views.getHostFragment

/** Asks the host screen to run the permissions tour for every permission not yet given. */
internal class OpenOnboardingTourLambda private constructor() : (Fragment) -> Unit {

    companion object {

        @JvmField
        internal val INSTANCE = OpenOnboardingTourLambda()
    }

    override fun invoke(fragment: Fragment) {
        val viewModel = ViewModelProvider(fragment.getHostFragment()).get(ZenroNiaHostViewModel::class.java)
        // lifecycleScope ties the emission to the fragment: if its lifecycle is destroyed before
        // the emit finishes, the coroutine is cancelled.
        fragment.lifecycleScope.launch { viewModel.requestPermissions.emit(RequestPermissionMode.All) }
    }
}

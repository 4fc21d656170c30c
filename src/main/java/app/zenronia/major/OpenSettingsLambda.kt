/*
 * Looks up the host fragment's ZenroNiaHostViewModel and emits Unit to its openSettings flow from
 * the calling fragment's lifecycle scope.
 */
package app.zenronia.major

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel
import ru.gardetra.sbis.zenronia.impl.views.getHostFragment

/** Asks the host screen to open the settings. */
internal class OpenSettingsLambda private constructor() : (Fragment) -> Unit {

    companion object {

        @JvmField
        internal val INSTANCE = OpenSettingsLambda()
    }

    override fun invoke(fragment: Fragment) {
        // ViewModelProvider on the host fragment returns the view model scoped to that host, so
        // every child fragment reaches the same instance.
        val viewModel = ViewModelProvider(fragment.getHostFragment()).get(ZenroNiaHostViewModel::class.java)
        fragment.lifecycleScope.launch { viewModel.openSettings.emit(Unit) }
    }
}

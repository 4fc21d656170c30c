/*
 * Provides four shared fragment actions as instances of one class. invoke chooses the behaviour by
 * which instance it is called on, comparing by identity because equals is not overridden. The
 * actions finish the activity, show a short Coming soon toast (two instances do this), or start
 * the login screen flow.
 */
package app.zenronia.major

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel
import ru.gardetra.sbis.zenronia.impl.views.getHostFragment

internal class FragmentActionHandler private constructor(): (Fragment) -> Unit {

    companion object {

        @JvmField
        internal val finishActivityHandler = FragmentActionHandler()

        @JvmField
        internal val showComingSoonHandler = FragmentActionHandler()

        @JvmField
        internal val showComingSoonHandlerTwo = FragmentActionHandler()

        @JvmField
        internal val openHostScreenHandler = FragmentActionHandler()
    }

    override fun invoke(fragment: Fragment) {
        when(this) {
            finishActivityHandler -> {
                // Does nothing if the fragment is no longer attached to an activity.
                fragment.activity?.finish()
            }
            showComingSoonHandler -> {
                Toast.makeText(fragment.context, "Coming soon!", Toast.LENGTH_SHORT).show()
            }
            showComingSoonHandlerTwo -> {
                Toast.makeText(fragment.context, "Coming soon!", Toast.LENGTH_SHORT).show()
            }
            openHostScreenHandler -> {
                // The view model is scoped to the host fragment, so callers sharing that owner get
                // the same instance. The launched coroutine is cancelled when this fragment is
                // destroyed.
                val viewModel = ViewModelProvider(fragment.getHostFragment()).get(ZenroNiaHostViewModel::class.java)
                fragment.lifecycleScope.launch {
                    ShowLoginScreenCoroutine(viewModel).invoke()
                }
            }
            else -> { /* do nothing */ }
        }
    }
}

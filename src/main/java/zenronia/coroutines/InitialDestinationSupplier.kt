/*
 * Builds a new MutableStateFlow on each invoke, holding the first navigation destination chosen
 * from the client window model's session state.
 */
package zenronia.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereActiveInitiatorSession
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereAnySession
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel

internal class InitialDestinationSupplier(private val model: ZenroNiaHostViewModel) : () -> MutableStateFlow<Int> {

    override fun invoke(): MutableStateFlow<Int> {
        // Checks run in order: any session gives the main fragment, and translation is chosen only
        // when isThereAnySession() is false and isThereActiveInitiatorSession is true. With
        // neither, onboarding is shown.
        val destination = when {
            model.clientWindowInterface.model.isThereAnySession() -> R.id.zenroNiaMainFragment
            model.clientWindowInterface.model.isThereActiveInitiatorSession -> R.id.translationFragment
            else -> R.id.zenroniaOnboardingTourFragment
        }
        return MutableStateFlow(destination)
    }
}

/*
 * Navigates with the calling fragment's NavController to the welriTecFragment destination; one
 * shared instance serves all callers.
 */
package app.zenronia.major

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.gardetra.sbis.zenronia.impl.R

/** Opens the recent operators screen. */
internal class OpenWelriTecLambda private constructor() : (Fragment) -> Unit {

    companion object {

        @JvmField
        internal val INSTANCE = OpenWelriTecLambda()
    }

    override fun invoke(fragment: Fragment) {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        fragment.findNavController().navigate(R.id.welriTecFragment)
    }
}

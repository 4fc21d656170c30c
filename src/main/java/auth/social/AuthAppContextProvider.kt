/*
 * Supplies the fragment's application context on demand, as a function with no arguments.
 */
package auth.social

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.getAppContext

class AuthAppContextProvider(private val fragment: Fragment) : () -> Context {
    override fun invoke() = fragment.getAppContext()
}

/*
 * Adapts a LoggingFragmentProvider to the fragment-factory shape settings buttons use. Only the
 * theme flag is forwarded; the context is ignored.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider

internal class LoggingHostFragmentFactory(private val provider: LoggingFragmentProvider) :
    (Context, Boolean) -> Fragment {

    override fun invoke(context: Context, lightTheme: Boolean): Fragment {
        return provider.getLoggingHostFragment(lightTheme)
    }
}

/*
 * Adapts a PushHistoryFragmentProvider to the settings fragment-factory shape. Only the theme flag
 * is passed through; the context is ignored.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider

internal class PushHistoryFragmentFactory(private val provider: PushHistoryFragmentProvider) :
    (Context, Boolean) -> Fragment {

    override fun invoke(context: Context, lightTheme: Boolean): Fragment {
        return provider.getPushHistoryFragment(lightTheme)
    }
}

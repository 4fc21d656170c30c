/*
 * Wraps a plain fragment factory so settings buttons can open the supported-links screen. It reads
 * the title from resources and passes it after the theme flag.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.R

internal class SupportedLinksFragmentFactory(private val fragmentFactory: (Boolean, String) -> Fragment) :
    (Context, Boolean) -> Fragment {

    override fun invoke(context: Context, lightTheme: Boolean): Fragment {
        val title = context.getString(R.string.settings_supported_links)
        return fragmentFactory(lightTheme, title)
    }
}

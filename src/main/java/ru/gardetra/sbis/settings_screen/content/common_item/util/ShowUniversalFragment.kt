/*
 * Forwards a settings button action to the common ShowUniversalFragment implementation. The given
 * provider, which builds a Fragment from a Context and a tablet flag, goes to one inner instance
 * created with this wrapper, and every invoke is passed to it unchanged.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.util

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Обёртка над [ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment].
 */
@Deprecated(
    message = "https://docs.example/opendoc.html?guid=69205c4a-c275-4b38-86da-cb40a80ff90a",
    replaceWith = ReplaceWith("ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment")
)
class ShowUniversalFragment(private val fragmentProvider: (context: Context, isTablet: Boolean) -> Fragment) :
    (Resources, Delegate, ButtonView) -> Unit {

    /** Исходный класс */
    private val universalFragment =
        ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment(fragmentProvider)

    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        universalFragment.invoke(resources, delegate, view)
    }
}

/*
 * Adapts a Context according to the variant fixed at construction. Variant 0 requires a
 * ControllerLocaleManager and lets LanguageProvider update the context. Any other value passes it
 * to a SystemLocaleManager's attachBaseContext. A null context returns null without touching
 * localeManager.
 */
package app.locale

import android.content.Context
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ControllerLocaleManager
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.SystemLocaleManager
import ru.gardetra.sbis.entrypoint_guard.BaseContextPatcher
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/** SAM-адаптер для подмены контекста.  */
class LocaleContextPatcher(
    private val localeManager: ComplexAppDelegate.LocaleManager,
    private val variant: Int
) : BaseContextPatcher {
    override fun invoke(context: Context?): Context? =
        when (variant) {
            0 -> context?.run {
                // Throws ClassCastException when localeManager is not a ControllerLocaleManager.
                localeManager as ControllerLocaleManager
                LanguageProvider.get(this)!!.updateContext(this)
            }
            else -> context?.run { (localeManager as SystemLocaleManager).attachBaseContext(this) }
        }
}

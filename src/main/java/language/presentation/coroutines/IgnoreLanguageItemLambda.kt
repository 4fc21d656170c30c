/*
 * Takes a language item and does nothing with it, acting as a no-op callback.
 */
package language.presentation.coroutines

import ru.gardetra.sbis.language.presentation.LanguageItemVM

internal object IgnoreLanguageItemLambda : (LanguageItemVM) -> Unit {
    override fun invoke(p: LanguageItemVM) {}
}

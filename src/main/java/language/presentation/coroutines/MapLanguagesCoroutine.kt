/*
 * Turns domain languages into list item view models, each wired to the presenter's
 * onLanguageClick, and drops disabled ones unless withEnabled is set.
 */
package language.presentation.coroutines

import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl
import ru.gardetra.sbis.language.presentation.LanguageItemVM
import ru.gardetra.sbis.toolbox_decl.language.Language

internal fun ChangeLanguagePresenterImpl.mapLanguages(languages: List<Language>, withEnabled: Boolean): List<LanguageItemVM> {
    return languages
        .map { language ->
            val shortCode = language.code.split("-")[0].uppercase()
            return@map LanguageItemVM(
                language.name,
                language.code,
                shortCode,
                language.isCurrent,
                language.isEnabled,
                ::onLanguageClick,
            )
        }
        .filter { withEnabled || it.isEnabled }
}

/*
 * Implements the language feature by routing locale state, language lists, unsupported-language
 * messages and resource updates to a LanguageInteractor. The fragment factories and locale-tag
 * helpers work without it. The interactor is obtained only on first use, from the application
 * context and the given LanguageService, and this property returns that same instance on every
 * later call.
 */
package ru.gardetra.sbis.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.language.presentation.view.LanguagesPanelFragment
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

import java.util.Locale

/**
 * Реализация фичи LanguageFeature.
 *
 */
internal class LanguageFeatureImpl(private val appContext: Context, private val languageService: LanguageService) : LanguageFeature {

    /**
     * Because this is lazy, building the feature costs nothing until a member that needs the
     * interactor is called, and the default synchronized lazy makes concurrent first callers share
     * one instance.
     */
    private val interactor by lazy { LanguageInteractor.getInstance(languageService, appContext) }

    override fun currentLanguage(): Language {
        return interactor.currentRepositoryLanguage
    }

    override suspend fun supportedLanguagesFor(demoApplication: String): List<Language> {
        return interactor.getLanguages(demoApplication)
    }

    override fun createChangeLanguageFragment(
        withNavigation: Boolean,
        shouldHideToolbar: Boolean,
        demoApplication: String,
        withEnabled: Boolean
    ): Fragment {
        return LanguagesFragment.newInstance(withNavigation, shouldHideToolbar, demoApplication, withEnabled)
    }

    override fun actualizeLocale(): Boolean = interactor.actualizeLocale()

    override fun createPanelLanguageFragment(demoApplication: String): Fragment {
        return LanguagesPanelFragment.newInstance(demoApplication)
    }

    override fun getSystemLocaleTags(): List<String> {
        val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        // Gives one entry per system locale, and a null locale yields an empty string, so the list
        // length always equals the locale list size.
        return List(locales.size()) { locales.get(it)?.language.orEmpty() }
    }

    override fun actualizeLocaleAndUpdateResources(context: Context): Context =
        interactor.actualizeLocaleAndUpdateResources(context)

    override fun updateResourcesSilently(context: Context, config: Configuration) {
        interactor.updateResourcesSilently(context, config)
    }

    override fun updateContext(context: Context, config: Configuration): Context = interactor.updateResources(context, config)

    override fun getSupportedLocales(): ArrayList<String> {
        // Strips spaces before splitting, so "en-US, ru-RU" yields ["en-US", "ru-RU"] rather than
        // a second entry with a leading space.
        val locales = "en-US, ru-RU".replace(" ", "").split(",")
        return locales.asArrayList()
    }

    override fun getUnsupportedLanguage(isoCode: String): LanguageMessage {
        return interactor.getUnsupportedLanguage(isoCode)
    }

    override fun getCurrentLocaleTag(): String {
        // Keeps only the part before the first hyphen, so a default locale of ru-RU gives "ru".
        return Locale.getDefault().toLanguageTag().split("-").first()
    }

    override fun getLanguageService(): LanguageService = languageService
}

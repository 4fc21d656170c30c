package ru.gardetra.sbis.language.domain

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.LiveData
import java.util.Locale
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.data.LanguageRepository
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Интерактор для управления языками приложения.
 *
 * @param repository репозиторий с данными языков
 */
@PerApp
class LanguageInteractor @Inject constructor(
    private val repository: LanguageRepository
) {

    /**Получить текущий язык*/
    fun getCurrentLanguage(): String {
        return repository.getCurrentLanguage()
    }

    /**
     * Получить текущий язык из репозитория
     */
    val currentRepositoryLanguage: Language
        get() = repository.getCurrentRepositoryLanguage()

    /**
     * Текущая локаль. Установка нового значения выполняется методом [LanguageRepository.setNewLocale]
     *
     * @see LanguageInteractor.updateResources
     */
    var locale: String
        get() = repository.getCurrentLocale()
        set(locale) {
            repository.setNewLocale(locale)
        }

    /**
     * Обновить локаль/язык приложения
     * методом [LanguageRepository.syncLocale]
     *
     * @return TRUE, если изменилась выбранная локаль, и требуется перезапуск приложения
     */
    fun actualizeLocale(): Boolean {
        // Read before syncLocale so the comparison sees the locale from before the sync.
        val oldLocale = locale
        repository.syncLocale()
        // The new locale goes first and the old one second.
        return compareLocaleForRestart(locale, oldLocale)
    }

    /**
     * Обновить локаль/язык приложения
     * методом [LanguageRepository.syncLocale] с сохранением изменений в конфигурации приложения
     *
     * @return контекст с обновлённой конфигурацией
     */
    fun actualizeLocaleAndUpdateResources(context: Context): Context {
        // Sync first so the configuration below is built from the synced locale.
        repository.syncLocale()
        return updateResources(context)
    }

    /**
     * Обновить языковой ресурс приложения согласно текущей локали
     */
    fun updateResources(
        context: Context,
        config: Configuration = Configuration(context.resources.configuration)
    ): Context{
        val currentLocale = locale
        // "en-US" gives Locale("en", "US") and "ru" gives Locale("ru"). With three or more parts,
        // only the first part is used.
        val loc = currentLocale.split("-")
        val newLocale = if (loc.count() == 2) {
            Locale(loc[0], loc[1])
        } else {
            Locale(loc[0])
        }
        // If the language part is empty, the process default is left as is. Instead, the
        // configuration's current locale is stored back without notification.
        if (newLocale.language.isNotEmpty()) {
            // This changes the default locale for the whole process, not only for the returned
            // context.
            Locale.setDefault(newLocale)
            config.setLocale(newLocale)
        } else {
            repository.setNewLocaleSilently(config.locale)
        }
        // The passed context keeps its old resources, so callers must use the returned context.
        return context.createConfigurationContext(config)
    }

    /**
     * Обновить язык приложения методом [LanguageRepository.setNewLocaleSilently]
     */
    fun updateResourcesSilently(
        context: Context,
        config: Configuration = Configuration(context.resources.configuration)
    ) {
        repository.setNewLocaleSilently(config.locale)
    }

    /**Получить название страны ([String]) для текущей локали*/
    fun getCountry(): String {
        return repository.getCurrentCountry()
    }

    /**
     * Получить список доступных языков
     *
     * @param demoApplication идентификатор приложения для получения списка языков
     */
    suspend fun getLanguages(demoApplication: String = ""): List<Language> {
        // An empty identifier selects the regular list instead of the demo list.
        return if (demoApplication.isNotEmpty()) {
            repository.getDemoLocales(demoApplication)
        } else {
            repository.getLocales()
        }
    }

    /** Шаблон сообщения для неподдерживаемого языка*/
    fun getUnsupportedLanguage(isoCode: String): LanguageMessage {
        return repository.getUnsupportedLanguageMessage(isoCode)
    }

    /**Получить [LiveData] с названием выбранного языка*/
    fun getLangNameLiveData(): LiveData<String> {
        return repository.getLangNameLiveData()
    }

    companion object {
        @Volatile
        private var instance: LanguageInteractor? = null

        /**
         * Интерактор поверх сервиса языков [languageService] для мест, где компонента языка ещё нет
         * (фича языка, поставщик языка процесса). Один на процесс.
         */
        internal fun getInstance(languageService: LanguageService, context: Context): LanguageInteractor =
            instance ?: synchronized(this) {
                instance ?: LanguageInteractor(
                    LanguageRepositoryImpl(Prefs(context.applicationContext), languageService)
                ).also { instance = it }
            }
    }
}

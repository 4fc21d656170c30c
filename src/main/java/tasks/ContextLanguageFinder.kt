package tasks

import android.content.Context
import android.content.ContextWrapper
import ru.gardetra.sbis.language.LanguageFeatureImpl
import ru.gardetra.sbis.language_impl.ControllerLanguageServiceImpl
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * Поиск фичи языка по исходному контексту процесса: одна фича на языковом сервисе контроллера.
 * Задаётся до создания приложения, когда у контекста ещё нет applicationContext: тогда им служит сам контекст.
 */
class ContextLanguageFinder(private val originContext: Context) : LanguageProvider.LanguageFinder {

    private val feature: LanguageFeature by lazy {
        val appContext = object : ContextWrapper(originContext) {
            override fun getApplicationContext(): Context = originContext.applicationContext ?: originContext
        }
        LanguageFeatureImpl(appContext, ControllerLanguageServiceImpl())
    }

    override fun findLanguageFeature(context: Context): LanguageFeature = feature
}

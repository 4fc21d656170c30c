package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.res.Configuration
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * Обновляет переданный контекст с учётом языка и масштабирования приложения.
 */
object ContextReplacer {

    /**
     * Обновление контекста.
     *
     * Возвращает контекст, обновлённый с [LanguageFeature], ещё и с учётом
     * [ApplicationScaling.densityDpi] _(если он переопределён)_.
     *
     * Если параметр [context] равен `null`, будет возвращено `null` значение.
     */
    @JvmStatic
    fun replace(context: Context?): Context? = context?.let { ctx ->
        val languageContext = LanguageProvider.get(ctx)?.updateContext(ctx) ?: ctx
        // Scaling is applied on top of the language-updated context, so the density override and
        // the locale both end up in the returned configuration.
        updateContextForScaling(languageContext)
    }

    /**
     * Применяет плотность экрана из [ApplicationScaling], если приложение её задаёт.
     *
     * В противном случае возвращает неизменный контекст.
     *
     * @param context обрабатываемый контекст
     *
     * @return обновленный контекст в случае необходимости
     */
    fun updateContextForScaling(context: Context): Context {
        val appContext = context.applicationContext
        // Only applications that implement ApplicationScaling can override density. For others,
        // and when densityDpi is null, the context passes through unchanged.
        if (appContext !is ApplicationScaling) return context
        return appContext.densityDpi?.let { density ->
            val resourceConfiguration = Configuration(context.resources.configuration)
            resourceConfiguration.densityDpi = density
            // This returns a new context built from the modified configuration. The passed-in
            // context is not altered by this call.
            context.createConfigurationContext(resourceConfiguration)
        } ?: context
    }
}

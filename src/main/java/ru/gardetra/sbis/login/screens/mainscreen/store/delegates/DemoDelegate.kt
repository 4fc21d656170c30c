/*
 * Starts demo login for the entry store, either directly or after fetching the languages the demo
 * supports. runDemoOrLangSelection shows progress and queries the language feature in a coroutine;
 * the result goes to onResult and any exception to onError, and both hide progress. onResult then
 * picks between demo login on the default locale and publishing a label that opens the demo
 * language panel. Without a language feature, demo login starts at once with no progress shown.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store.delegates

import android.app.Application

import java.util.UUID

import kotlinx.coroutines.launch

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature

import timber.log.Timber

/**
 * Помощник для осуществления логики авторизации по демке из сториса [EntryStore].
 */
internal class DemoDelegate(
    private val application: Application,
    private val requestDelegate: RequestDelegate,
    private val authDependency: AuthDependency,
    private val executor: ExecDelegate
) {

    /**
     * Generated once per delegate on first access, without synchronization; the same id is used
     * for the language query and the panel label.
     */
    internal val demoApplicationId: String by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    /**
     * Реакция на выбор локали для демо.
     * @param language изокод выбранной локали.
     */
    fun onDemoLangSelected(language: String) {
        requestDelegate.authByDemo(language)
    }

    /**
     * Запустить демо либо выбор языка демо.
     */
    fun runDemoOrLangSelection() {
        val langFeature = authDependency.getLanguageFeature()
        // hasDemo only reflects whether the feature exists, because launch returns a Job at once;
        // the coroutine's outcome never changes it.
        val hasDemo = langFeature?.let { feature ->
            executor.scope.launch {
                executor.dispatch(EntryStoreFactory.Msg.InProgress(true))
                try {
                    onResult(feature.supportedLanguagesFor(demoApplicationId).map { it.code })
                } catch (e: Exception) {
                    onError(e)
                }
            }
        } != null

        if (!hasDemo) {
            Timber.i("There is no ${LanguageFeature::class.java} in the app. Default demo login will be used.")
            requestDelegate.authByDemo()
        }
    }

    /**
     * Обработать ошибку получения языков демо.
     */
    internal fun onError(error: Throwable) {
        executor.dispatch(EntryStoreFactory.Msg.InProgress(false))
        // Network failures are replaced by InternetConnectionError with a localized message; other
        // errors are published unchanged.
        if (error is NetworkException) {
            val message = application.getString(R.string.auth_common_network_error)
            executor.publish(EntryStore.Label.Error(InternetConnectionError(message)))
        } else {
            executor.publish(EntryStore.Label.Error(error))
        }
    }

    /**
     * Выбрать между запуском демо и показом панели выбора языка.
     * @param languages языки, на которых доступно демо.
     */
    internal fun onResult(languages: List<String>) {
        executor.dispatch(EntryStoreFactory.Msg.InProgress(false))
        val currentLocaleTag = authDependency.getLanguageFeature()!!.getCurrentLocaleTag()
        val systemLocaleTags = authDependency.getLanguageFeature()!!.getSystemLocaleTags()
        // With no system locale, progress is already hidden and neither demo login nor the panel
        // follows.
        val systemLocale = systemLocaleTags.firstOrNull() ?: return
        Timber.i(
            "Demo locale: current: $currentLocaleTag, system langs: $systemLocaleTags, " +
                "supported demo langs: $languages"
        )
        // Example with languages ["en","ru","de"]: system "de", current "en" shows the panel;
        // system "ru", current "de" logs in; current "fr" falls to the panel.
        when {
            languages.isEmpty() -> requestDelegate.authByDemo()

            !defaultLocales.contains(systemLocale) && defaultLocales.contains(currentLocaleTag) ->
                executor.publish(EntryStore.Label.ShowDemoLanguagePanel(demoApplicationId))

            languages.contains(currentLocaleTag) -> requestDelegate.authByDemo()

            else -> executor.publish(EntryStore.Label.ShowDemoLanguagePanel(demoApplicationId))
        }
    }

    /**
     * Tags are compared by exact string equality, so "en-US" does not match "en".
     */
    companion object {

        /**
         * Доступные локали по умолчанию.
         */
        private val defaultLocales = listOf("en", "ru")
    }
}

/*
 * Watches authorization events and keeps a language subscription open from login or authorization
 * until logout, asking for an app restart when the locale changes. start feeds each login event to
 * handleAuthEvent, which on a finished login syncs the locale and may emit a restart, then opens
 * or cancels the subscription. createLanguageSubscription replaces the job kept in languageJob,
 * and each language it receives updates currentLocale and the repository's last locale.
 */
package ru.gardetra.sbis.language.domain

import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.data.LanguageRepository
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Интерактор для обработки событий для обновления языков приложения.
 *
 * @param repository репозиторий с данными языков
 * @param loginInterface интерфейс авторизации для получения [AuthEvent]
 * @param restartInteractor интерактор для перезапуска приложения
 */
@PerApp
class ListeningLanguageInteractor @Inject constructor(
    private val loginInterface: LoginInterface,
    private val repository: LanguageRepository,
    private val restartInteractor: RestartInteractor
) {

    /**
     * Job of the active language subscription; null before the first LOGIN or AUTHORIZED event and
     * after LOGOUT.
     */
    private var languageJob: Job? = null
    /**
     * Both the auth-event collector and the language subscription are launched in this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Seeded with the saved last locale and overwritten by each language the subscription
     * delivers.
     */
    private var currentLocale: String = repository.getLastLocale()

    /**
     * Метод, позволяющий начать прислушиваться к авторизации, осуществлять подписку/отписку на обновление языков
     * при авторизации и разлогине
     *
     */
    @WorkerThread
    fun start() {
        // flowOn(Dispatchers.Main) comes after onEach, so handleAuthEvent runs on the main thread;
        // an error is logged and ends this collection.
        loginInterface.getEventsObservable()
            .asFlow()
            .onEach { handleAuthEvent(it) }
            .catch { Timber.w(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    internal fun handleAuthEvent(event: AuthEvent) {
        if (event.eventType == AuthEvent.EventType.LOGIN && event.isAuthUiFinished) {
            val oldLocale = repository.getCurrentLocale()
            repository.syncLocale()
            // This local currentLocale shadows the field, which the login block leaves unchanged.
            val currentLocale = repository.getCurrentLocale()
            val now = compareLocaleForRestart(currentLocale, oldLocale)
            val customizationOptions = LanguagePlugin.customizationOptions
            // Example: dialogAfterLogin=false and forceRestart=true give true; with
            // dialogAfterLogin=true the result is always false.
            val forceRestart = !customizationOptions.dialogAfterLogin && customizationOptions.forceRestart
            if (now) {
                //Необходимость перезапуска приложения из-за смены языка после авторизации
                val reason = RestartInteractor.RestartEvent(RestartInteractor.Reason.RESTART_AFTER_LOGIN, forceRestart)
                restartInteractor.emit(reason)
            }
        }
        when (event.eventType) {
            AuthEvent.EventType.AUTHORIZED -> languageJob = createLanguageSubscription()
            // LOGIN first runs the block above, then opens a subscription like AUTHORIZED;
            // createLanguageSubscription cancels the previous job, so a repeated event replaces
            // it.
            AuthEvent.EventType.LOGIN -> languageJob = createLanguageSubscription()
            AuthEvent.EventType.LOGOUT -> {
                languageJob?.cancel()
                languageJob = null
            }
            // Other event types and events without a type are ignored.
            else -> Unit
        }
    }

    private fun createLanguageSubscription(): Job {
        languageJob?.cancel()
        fun processLang(lang: String) {
            currentLocale = lang
            // Example: last locale "ru"; an emitted "ru" does nothing, while "en" is stored as the
            // last locale on the UI thread, and a restart is emitted if compareLocaleForRestart
            // returns true.
            if (lang != repository.getLastLocale()) {
                runOnUi {
                    val isCompareLocale = compareLocaleForRestart(currentLocale, repository.getLastLocale())
                    repository.updateLastLocale(currentLocale)
                    //Необходимо перезапустить приложение, если текущий запущенный язык не соответствует языку,
                    //полученному из подписки
                    if (isCompareLocale) {
                        restartInteractor.emit(
                            RestartInteractor.RestartEvent(RestartInteractor.Reason.RESTART_ON_LANGUAGE_SUBSCRIPTION)
                        )
                    }
                }
            }
        }

        // flowOn(Dispatchers.IO) covers the repository flow and processLang, so runOnUi is what
        // moves the last-locale update and restart emission onto the UI thread.
        return repository.languageSubscription()
            .onEach(::processLang)
            .catch { Timber.w(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(scope)
    }
}

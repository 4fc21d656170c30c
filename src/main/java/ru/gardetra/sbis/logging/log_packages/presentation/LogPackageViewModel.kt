/*
 * Drives the log packages screen. logEnabled is both displayed and observed, so any change to it
 * runs the toggle action. A shake subscription and a startup coroutine are set up at construction.
 * Logs are sent through coroutines in viewModelScope, through the router for confirmation or file
 * selection, or straight through LogDeliveryController. Failures become toastMsg values. onCleared
 * removes the forever observer and disposes of the shake subscription.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logpackage.fetchLogEnabledCoroutine
import app.logpackage.handleDiagnosticOption
import app.logpackage.handleSymbolOutputErrorAction
import app.logpackage.registerShakeAction
import app.logpackage.sendLogCoroutine
import app.logpackage.toggleLogEnabledAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import logging.StackGenerateAction
import ru.gardetra.sbis.logging.data.LoggingConfigLocal
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor
import ru.gardetra.sbis.platform.logdelivery.generated.LogDeliveryController

/**
 * ViewModel экрана пакетов логов: включение логирования и отправка логов.
 */
class LogPackageViewModel(
    shakeObservable: Observable<Unit>,
    val interactor: LogDeliveryInteractor,
    private val packageInteractor: LogPackageInteractor,
    private val router: LogPackageRouter
) : ViewModel() {

    /** Включено ли логирование (переключатель на экране). */
    val logEnabled = MutableLiveData<Boolean>()

    /** Сообщение об ошибке для показа пользователю. */
    val toastMsg = MutableLiveData<String?>()

    private val toggleObserver = Observer<Boolean> { toggleLogEnabledAction(this)(it) }

    /**
     * Subscribed as soon as the view model is built, and held until onCleared disposes of it.
     */
    private val shakeSubscription: Disposable = shakeObservable.subscribe(registerShakeAction(this))

    init {
        // observeForever needs no lifecycle owner, so the observer stays until onCleared removes
        // it, and every value set on logEnabled triggers the toggle action.
        logEnabled.observeForever(toggleObserver)
        viewModelScope.launch { fetchLogEnabledCoroutine(this@LogPackageViewModel) }
    }

    /** Нажата кнопка отправки логов. */
    fun onSendLog() {
        viewModelScope.launch { sendLogCoroutine(this@LogPackageViewModel) }
    }

    /** Отправить логи так, как задано в настройках диагностики [config]. */
    fun sendLog(config: LoggingConfigLocal) = handleDiagnosticOption(config, this)

    /** Отправить логи без вопросов. */
    fun sendLogWithoutConfirmation() {
        viewModelScope.launch {
            // A failure is caught, and its localized message, which may be null, is set on
            // toastMsg.
            runCatching { LogDeliveryController.instance().sendLog() }
                .onFailure { toastMsg.value = it.localizedMessage }
        }
    }

    /** Спросить подтверждение, затем отправить. */
    fun sendLogWithConfirmation() {
        // The provider's total size is read on the calling thread and passed as text to the
        // confirmation dialog.
        router.showSendLogConfirmation(packageInteractor.service.collectionProvider.getTotalSize())
    }

    /** Дать выбрать файлы логов. */
    fun selectFilesOrSendLogs() = router.openFileBrowser()

    /** Записать в лог стеки потоков (по встряхиванию). */
    fun symbolDiagnose() {
        // The stack action runs on the io scheduler; success is ignored, and errors go to the
        // handler built for this view model.
        Completable.fromAction(StackGenerateAction(0))
            .subscribeOn(Schedulers.io())
            .subscribe({}, handleSymbolOutputErrorAction(this))
    }

    override fun onCleared() {
        logEnabled.removeObserver(toggleObserver)
        shakeSubscription.dispose()
    }
}

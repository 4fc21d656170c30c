package ru.gardetra.sbis.language.presentation

import android.os.Bundle
import android.os.Parcelable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor.Reason.RESTART_ON_CHANGE_LANG
import ru.gardetra.sbis.language.domain.RestartInteractor.RestartEvent
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.toolbox_decl.language.Language
import timber.log.Timber

/**
 * ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl
 *
 * Реализация абстрации ChangeLanguagePresenter
 *
 * @property demoApplication строка, содержащая наименование демо-приложения
 * @property languageInteractor объект, реализующий абстракцию LanguageInteractor
 * @property withEnabled признак того, что надо загружать выключенные локализации
 * @property restartInteractor объект, реализующий абстракцию RestartInteractor
 */
class ChangeLanguagePresenterImpl(
    internal val demoApplication: String,
    internal val languageInteractor: LanguageInteractor,
    internal val withEnabled: Boolean,
    internal val restartInteractor: RestartInteractor
) : AbstractBasePresenter<ChangeLanguageView, Any>(null), ChangeLanguagePresenter {

    /**
     * CoroutineScope with main dispatcher
     */
    private val scope = MainScope()

    /**
     * Cancelling the scope stops a language load still in flight, so no list is pushed after the
     * presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        /* Отменяем все корутины */
        scope.cancel()
    }

    override fun onLanguageClick(item: LanguageItemVM) {
        // A disabled language only gets the explanation dialog, even if it is current. Tapping the
        // current enabled language does nothing.
        if (!item.isEnabled) {
            mView?.showLocalizationInProgressDialog(item.code)
        } else if (!item.isCurrent) {
            // An empty demoApplication means normal mode: the locale is saved, then a restart is
            // requested. In demo mode the locale is not set; the code is only handed back to the
            // host.
            if (demoApplication.isEmpty()) {
                languageInteractor.locale = item.code
                // The dialog callback turns YES into a second restart event with the flag set to
                // true. NO leaves the app running and reloads the list, because the locale has
                // already been changed above.
                val restartEvent = RestartEvent(RESTART_ON_CHANGE_LANG,
                                             callbackHandler = RestartDialogCallbackHandler(
                                                 { restartInteractor.emit(RestartEvent(RESTART_ON_CHANGE_LANG, true)) }
                                             ) { reloadLanguage() })
                restartInteractor.emit(restartEvent)
            } else {
                mView?.onDemoLanguageSelected(Bundle().apply {
                    putString(
                        LANGUAGE_FEATURE_RESULT_LANG,
                        item.code
                    )
                })
            }
        }
    }

    /**
     * Процедура перезагрузки списка локализаций.
     */
    override fun reloadLanguage() {
        scope.launch {
            try {
                // The same load and map as in attachView. A failure is only logged and the list
                // stays as it was.
                processResult(mapLanguages(languageInteractor.getLanguages(), withEnabled))
            } catch (e: Throwable) {
                processError(e)
            }
        }
    }

    override fun attachView(view: ChangeLanguageView) {
        super.attachView(view)
        // The list is loaded again on every attach, so a re-attached view always gets fresh data.
        scope.launch {
            try {
                processResult(mapLanguages(languageInteractor.getLanguages(), withEnabled))
            } catch (e: Throwable) {
                processError(e)
            }
        }
    }

    /**
     * Преобразование списка локализаций в модели элементов списка (в фоновом потоке).
     */
    private suspend fun mapLanguages(languages: List<Language>, withEnabled: Boolean): List<LanguageItemVM> =
        withContext(Dispatchers.IO) {
            // With withEnabled true every language is kept; with false only enabled ones are
            // shown.
            languages
                .filter { withEnabled || it.isEnabled }
                .map { language ->
                    LanguageItemVM(
                        language = language.name,
                        code = language.code,
                        shortCode = language.code.split("-")[0].uppercase(),
                        isCurrent = language.isCurrent,
                        isEnabled = language.isEnabled,
                        clickAction = ::onLanguageClick
                    )
                }
        }

    internal fun processResult(languages: List<LanguageItemVM>) {
        mView?.showLanguagesList(languages)
    }

    /* Отмену корутины пробрасываем дальше, остальные ошибки логируем */
    internal fun processError(error: Throwable) {
        // Cancellation is rethrown so the coroutine ends as cancelled instead of being logged as
        // an error.
        if (error is CancellationException) throw error
        Timber.e(error)
    }

    companion object {
        private const val LANGUAGE_FEATURE_RESULT_LANG = "LANGUAGE_FEATURE_RESULT_LANG"
    }

    /**
     * ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl.RestartDialogCallbackHandler
     *
     * Обработчик реакций на кнопки диалога перезагрузки приложения.
     *
     * @property onConfirm процедура для выполнения при нажатии на кнопку с согласием на перезагрузку
     * @property onCancel процедура для выполнения при нажатии на кнопку с отказом от перезагрузки
     */
    @Parcelize
    class RestartDialogCallbackHandler(
        private val onConfirm: () -> Unit,
        private val onCancel: () -> Unit
    ) : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {
        override fun onButtonClick(
            container: SbisContainerImpl,
            buttonId: ConfirmationButtonId
        ) {
            // Any other button id is ignored, but the container is still closed after every click.
            when (buttonId) {
                ConfirmationButtonId.YES -> onConfirm()
                ConfirmationButtonId.NO -> onCancel()
                else -> { }
            }
            container.viewModel.closeContainer()
        }
    }
}

package entry.coroutines

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.DemoDelegate
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.ExecDelegate
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature

/**
 * Загружает доступные для демо-приложения языки и передает их коды в [DemoDelegate].
 *
 * @property demoDelegate получает результат или ошибку загрузки.
 * @property execDelegate отправляет сообщения стора.
 * @property languageFeature Менеджер доступных языков.
 */
internal class LoadLanguagesCoroutine(
    private val demoDelegate: DemoDelegate,
    private val execDelegate: ExecDelegate,
    private val languageFeature: LanguageFeature
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching also wraps the InProgress dispatch, so a failure there goes to onError as
        // well.
        runCatching {
            execDelegate.dispatch(EntryStoreFactory.Msg.InProgress(true))
            // Only the language codes are kept and handed to onResult.
            languageFeature.supportedLanguagesFor(demoDelegate.demoApplicationId).map { it.code }
        }
            .onSuccess(demoDelegate::onResult)
            .onFailure { demoDelegate.onError(it) }
    }
}

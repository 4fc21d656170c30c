package app.ui.callbacks

import android.annotation.SuppressLint
import app.callables.MultiplexedListener
import app.datastore.internal.SwitchFunction1
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker

/**
 * Наблюдатель доступности сети.
 *
 * @property checker сервис проверки версии приложения
 * @property callback коллбэк завершения загрузки версии
 */
@SuppressLint("CheckResult")
internal class NetworkStateObserver(private val checker: VersionServiceChecker,
                                       private val callback: () -> Unit) {

    /**
     * Подписывается на состояние сети: прошедшие фильтр события передаются в [RequestCancelAction],
     * ошибки логируются.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The subscription is not stored, which is why CheckResult is suppressed. Events passing
        // the filter run RequestCancelAction, and stream errors go to ErrorLogger.
        checker.networkChecker.networkStateObservable()
            .filter(MultiplexedListener(SwitchFunction1(checker, 20), 11))
            .subscribe(CallbackConsumer(RequestCancelAction(checker, callback), 0), CallbackConsumer(ErrorLogger, 1))
    }
}

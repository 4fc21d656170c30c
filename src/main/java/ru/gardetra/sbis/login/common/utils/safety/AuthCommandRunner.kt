package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Диспетчер команд навигации для экранов авторизации.
 *
 * @param attendant обёртка фрагмента, которая передаёт фрагмент диспетчеру через колбэк [LifecycleAttendant.bind].
 * Если обработчик lifecycle ещё не зарегистрирован, он регистрируется на переданном фрагменте
 * и возобновляет выполнение команд в onResume, приостанавливает в onPause и отписывается в onDestroy.
 */

class AuthCommandRunner<FRAGMENT : Fragment>(
    attendant: LifecycleAttendant<FRAGMENT>
) : BaseCommandRunner<FRAGMENT>() {

    init {
        attendant.bind { fragment: FRAGMENT ->
            if (!hasLifecycleHandler) {
                // At most one observer is registered per runner. The flag is cleared in the
                // observer's onDestroy, so a later bind to another fragment registers a fresh one.
                fragment.lifecycle.addObserver(AuthCommandRunnerObserver(this, fragment))
                hasLifecycleHandler = true
            }
        }
    }
}

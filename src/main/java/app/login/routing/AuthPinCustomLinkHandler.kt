package app.login.routing

import androidx.fragment.app.FragmentManager
import app.adapter.AuthActionLambda
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.data.AuthPinEvent

/**
 * AuthPinCustomLinkHandler
 *
 * @param fragmentManager менеджер фрагментов
 * @param hostFragment хост фрагмент
 *
 * Передает на [hostFragment] нажатие на кастомную кнопку пин-кода через [AuthActionLambda].
 */
class AuthPinCustomLinkHandler(
    private val fragmentManager: FragmentManager,
    private val hostFragment: HostFragment
) : (Unit) -> Unit {

    /**
     * Ignores its Unit argument and reports CustomLinkButtonClicked to hostFragment through
     * fragmentManager on every call.
     */
    override fun invoke(unit: Unit) {
        AuthActionLambda.notifyPinResult(
            fm = fragmentManager,
            host = hostFragment,
            result = AuthPinEvent.CustomLinkButtonClicked
        )
    }
}

package app.login.routing

import androidx.fragment.app.FragmentManager
import app.adapter.AuthActionLambda
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.data.AuthPinEvent

/**
 * AuthPinPanelClosedHandler
 *
 * @param fragmentManager менеджер фрагментов
 * @param hostFragment хост фрагмент
 *
 * Передает на [hostFragment] закрытие панели пин-кода через [AuthActionLambda].
 */
class AuthPinPanelClosedHandler(
    private val fragmentManager: FragmentManager,
    private val hostFragment: HostFragment
) : (Unit) -> Unit {

    /**
     * The Unit argument carries nothing; every call sends the same PanelClosed event to
     * hostFragment through fragmentManager.
     */
    override fun invoke(unit: Unit) {
        AuthActionLambda.notifyPinResult(
            fm = fragmentManager,
            host = hostFragment,
            result = AuthPinEvent.PanelClosed
        )
    }
}

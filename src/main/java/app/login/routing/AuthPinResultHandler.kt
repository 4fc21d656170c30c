/*
 * Turns a successful pin-code result into an AuthPinEvent.OnResult and sends it to the host
 * fragment through AuthActionLambda.notifyPinResult, with the fragment manager passed in.
 */
package app.login.routing

import androidx.fragment.app.FragmentManager
import app.adapter.AuthActionLambda
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.vms.AuthPinResult
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult

/**
 * AuthPinResultHandler
 *
 * @param fragmentManager менеджер фрагментов
 * @param hostFragment хост фрагмент
 *
 * Передает на [hostFragment] результат [PinCodeSuccessResult] через [AuthActionLambda].
 */
class AuthPinResultHandler(
    private val fragmentManager: FragmentManager,
    private val hostFragment: HostFragment
) : (PinCodeSuccessResult) -> Unit {

    override fun invoke(successResult: PinCodeSuccessResult) {
        // The cast throws, and the event is not sent, whenever the result's data is not an
        // AuthPinResult.
        val event = AuthPinEvent.OnResult(successResult.data as AuthPinResult)
        AuthActionLambda.notifyPinResult(
            fm = fragmentManager,
            host = hostFragment,
            result = event
        )
    }
}

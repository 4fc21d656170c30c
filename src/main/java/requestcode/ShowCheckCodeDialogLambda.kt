/*
 * Picks and shows a pin code confirmation for the request-code screen, based on the router's
 * config. Phone checking shows a call confirmation with the info string alone. Otherwise the info
 * string is formatted with the phone number and shown as an email confirmation, or as a recovery
 * confirmation on the catalog screen.
 */
package requestcode

import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

class ShowCheckCodeDialogLambda constructor(router: RequestCodeRouter, phoneNumber: String) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    val router: RequestCodeRouter
    val phoneNumber: String

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val fragment = p1 as RequestCodeFragment
        val fragmentManager = p2 as FragmentManager
        // Only the host screen anchors the pin code view, centered vertically and aligned right,
        // and elsewhere the anchor is null.
        val anchor = when (router.config.screen) {
            Screen.HOST -> PinCodeAnchor("AUTH_REQUEST_CODE", VerticalAlignment.CENTER, HorizontalAlignment.RIGHT)
            else -> null
        }
        val feature = router.pinCodeFeature
        val param: String
        val action: PinCodeUseCase
        if (router.config.checkCodeByPhone) {
            param = fragment.getString(router.config.checkCodeInfo)
            action = PinCodeUseCase.ConfirmByCall(param)
        } else {
            val phoneNumber = phoneNumber
            param = fragment.getString(router.config.checkCodeInfo, phoneNumber)
            // The catalog screen gets the recovery variant, and every other screen gets the plain
            // email confirmation.
            action = when (router.config.screen) {
                Screen.CATALOG -> PinCodeUseCase.ConfirmRecoveryByEmail(param)
                else -> PinCodeUseCase.ConfirmByEmail(param)
            }
        }
        feature.show(fragment, action, anchor)
        return Unit
    }

    init {
        this.router = router
        this.phoneNumber = phoneNumber
    }
}

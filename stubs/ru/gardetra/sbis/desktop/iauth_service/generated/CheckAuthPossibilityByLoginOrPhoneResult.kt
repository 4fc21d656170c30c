// Stand-in for the native core's CheckAuthPossibilityByLoginOrPhoneResult record.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
class CheckAuthPossibilityByLoginOrPhoneResult(
    /** Способы входа, доступные для логина. */
    var types: EnumFlags<AuthPossibilityTypeFlags>,
    /** Можно ли войти по этому логину. */
    var authPossibility: Boolean
) {
    override fun toString(): String = "CheckAuthPossibilityByLoginOrPhoneResult{types=$types,authPossibility=$authPossibility}"
}

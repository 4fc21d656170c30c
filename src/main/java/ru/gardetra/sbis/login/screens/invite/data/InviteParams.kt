/*
 * Parcelable invite arguments; only the first three fields are required, and the others default to
 * null.
 */
package ru.gardetra.sbis.login.screens.invite.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.auth_register.generated.PasswordComplexity

@Parcelize
data class InviteParams(
    val username: String,
    val companyTitle: String,
    val inviteKey: String,
    val resourceId: String? = null,
    val digitalSignLink: String? = null,
    val minPassLength: Int? = null,
    val minPassComplexity: PasswordComplexity? = null
): Parcelable {
    /**
     * True only when both password limits are set; either one alone counts as absent.
     */
    fun hasPassInfo(): Boolean = minPassLength != null && minPassComplexity != null
}

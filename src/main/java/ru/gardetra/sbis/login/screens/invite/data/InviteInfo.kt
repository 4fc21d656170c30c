/*
 * Immutable value holder for invitation details: two display strings, three boolean flags, and
 * optional resource, link and password-rule fields.
 */
package ru.gardetra.sbis.login.screens.invite.data

import ru.gardetra.sbis.auth_register.generated.PasswordComplexity

data class InviteInfo(
    val userName: String,
    val companyName: String,
    val resourceId: String?,
    val shouldAcceptInvitation: Boolean,
    val shouldShowLogOffDialog: Boolean,
    val shouldValidatePhone: Boolean,
    val digitalSignLink: String?,
    val minPasswordComplexity: PasswordComplexity?,
    val minPasswordLength: Int?
)

/*
 * Fills the invite header binding from InviteParams, putting username into authLinkUsername and
 * companyTitle into authLinkCompanyName.
 */
package ru.gardetra.sbis.login.screens.invite

import ru.gardetra.sbis.login.databinding.AuthInviteDefaultHeaderBinding
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**
 * Проинициализировать вью информацией о пользователе
 */
internal fun AuthInviteDefaultHeaderBinding.setup(params: InviteParams) {
    authLinkUsername.text = params.username
    authLinkCompanyName.text = params.companyTitle
}

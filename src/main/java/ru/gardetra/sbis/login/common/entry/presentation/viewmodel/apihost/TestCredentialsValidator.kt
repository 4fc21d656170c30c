/*
 * Checks a login and password against one fixed pair; a null argument never matches.
 */
package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost

import javax.inject.Inject

class TestCredentialsValidator @Inject constructor() {

    fun validate(login: String?, password: String?): Boolean {
        return "open" == login && "menu" == password
    }

    companion object
}

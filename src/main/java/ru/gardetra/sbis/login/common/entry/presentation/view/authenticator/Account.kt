/*
 * One account entry read from the account list; login and password are non-null, while group and
 * alias may be null.
 */
package ru.gardetra.sbis.login.common.entry.presentation.view.authenticator

class Account(val group: String?, val login: String, val password: String, val alias: String?) {
    override fun toString(): String {
        return "Account(group=$group, login='$login', password='$password', alias='$alias')"
    }
}

/*
 * One account row; data-class equality ignores action, which must be assigned before it is read.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

data class AccountItem(val name: String, val isCurrent: Boolean, val isPhysical: Boolean) {
    lateinit var action: () -> Unit
}

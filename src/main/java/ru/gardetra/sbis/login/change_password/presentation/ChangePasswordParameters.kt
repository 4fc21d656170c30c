/*
 * Holds the new password, plus an optional old password and user id.
 */
package ru.gardetra.sbis.login.change_password.presentation

data class ChangePasswordParameters(val newPassword: String, val oldPassword: String?, val userId: Int?)

/*
 * Groups the views of a credentials screen: a gradient, an optional toolbar and invite header, and
 * a fields binding whose children are exposed as typed properties.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.databinding.AuthCredentialsFieldsBinding

/**
 * Toolbar and inviteHeader are nullable, so a layout may omit them; equality and copy use only the
 * four constructor values.
 */
internal data class CredentialsCaseViews(val gradient: View,
                                val toolbar: Toolbar?,
                                val inviteHeader: View?,
                                val fields: AuthCredentialsFieldsBinding
) {
    /**
     * Context is taken from gradient, which is never null.
     */
    val context: Context get() = gradient.context
    val topSpace: View get() = fields.authTopSpace
    val loginView: TextInputView get() = fields.authRegInputLogin
    val passwordView: PasswordInputView get() = fields.authRegInputPassword
    val repeatPasswordView: PasswordInputView get() = fields.authRegInputRepeatPassword
    val regButton: SbisButton get() = fields.authContinue
    val topHint: SbisTextView get() = fields.authTopHint
    val bottomHint: SbisTextView get() = fields.authBottomHint
}

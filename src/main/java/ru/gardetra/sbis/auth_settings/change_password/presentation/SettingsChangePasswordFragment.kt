/*
 * Adapts the shared password-change screen for use inside settings. It supplies its own
 * change-password delegate and keeps the recommendation hint above the soft keyboard by padding
 * the hint by the keyboard height. It also declines back presses. The companion builder stores the
 * user id and the screen config in the fragment arguments. Keyboard callbacks reach this fragment
 * through SettingsHostFragment, which forwards them to those of its child fragments that implement
 * the keyboard listener.
 */
package ru.gardetra.sbis.auth_settings.change_password.presentation

import android.os.Bundle
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate

/**
 * Модификация фрагмента для смены пароля из настроек. Помимо базовых вариантов использования фрагмента добавлено
 * взаимодействие с клавиатурой - плашка-рекомендация не перекрывается клавиатурой.
 */
internal class SettingsChangePasswordFragment : ChangePasswordFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * Each read builds a new SettingsChangePasswordDelegate from the current context, so it may
     * only be read while the fragment is attached, because requireContext throws otherwise.
     */
    override val delegate: ChangePasswordDelegate
        get() = SettingsChangePasswordDelegate(requireContext())

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        val view = binding.changePasswordInputFields.passwordRecommedation
        // When the keyboard closes, the bottom padding goes back to 0 whatever height is passed,
        // and the other three sides keep their current values.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            0
        )
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        val view = binding.changePasswordInputFields.passwordRecommedation
        // The bottom padding equals the keyboard height: a 700 px keyboard lifts the hint's
        // content 700 px so the keyboard does not cover it.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            keyboardHeight
        )
        return true
    }

    /**
     * Always false, so this screen never consumes back itself; inside the settings host, back is
     * handled by SettingsHostRouter popping the child back stack.
     */
    override fun onBackPressed(): Boolean = false
    
    companion object {

        /** @suppress */
        @JvmStatic
        fun newInstance(userId: Int, config: ChangePasswordConfig): SettingsChangePasswordFragment {
            val fragment = SettingsChangePasswordFragment()
            // Arguments are set before the fragment is attached, so they stay available when the
            // fragment manager recreates it.
            fragment.arguments = Bundle().apply {
                putInt("USER_ID_ARG", userId)
                putParcelable("ARG_CHANGE_PWD_CONFIG", config)
            }
            return fragment
        }
    }
}

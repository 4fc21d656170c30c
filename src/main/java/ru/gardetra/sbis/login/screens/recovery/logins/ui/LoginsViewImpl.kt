/*
 * Builds the login chooser for the recovery screen. Lists of up to three profiles appear as radio
 * buttons, and longer lists appear in a number picker. Either control updates selectedUser when
 * the choice changes, and the button dispatches that user. loginList must not be empty, because
 * first() throws on an empty list.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.login.databinding.AuthRecoveryLoginsFieldBinding
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Реализация [LoginsView].
 *
 * @param binding представление для управления [login.R.layout.auth_recovery_logins_field].
 * @param loginList список профилей пользователя для инициализации представления.
 */
internal class LoginsViewImpl(
    binding: AuthRecoveryLoginsFieldBinding,
    loginList: List<UserInfo>,
) : BaseMviView<LoginsView.Model, LoginsView.Event>(),
    LoginsView {

    /**
     * Инициализация выбирают первое значение из списка, если ничего не будет выбрано дальше.
     */
    var selectedUser: UserInfo = loginList.first()

    init {
        // Exactly three logins still get radio buttons, and four switch to the picker.
        if (loginList.size <= SHORT_LOGIN_LIST_MAX_SIZE) {
            binding.authRecoveryLoginsPicker.isVisible = false
            binding.authRecoveryLoginsGroup.apply {
                isVisible = true
                items = loginList
                    .map {
                        // Radio keys are user ids as strings. The change handler maps a key back
                        // by comparing ids as strings, so duplicate ids resolve to the first
                        // match.
                        SbisRadioGroupItem(it.id.toString(), SbisRadioGroupContent.Default(it.login))
                    }
                selectedKey = loginList.first().id.toString()
                onSelectedKeyChanged = { key ->
                    selectedUser =
                        loginList.first { user -> user.id.toString() == key }
                }
            }
        } else {
            binding.authRecoveryLoginsGroup.isVisible = false
            binding.authRecoveryLoginsPicker.apply {
                isVisible = true
                minValue = 0
                // Picker values run from 0 to size-1 and match list positions. For example, five
                // logins give values 0 to 4, with one label per value.
                maxValue = loginList.size - 1
                displayedValues = loginList
                    .map { it.login }
                    .toTypedArray()
                // The new picker value indexes straight into loginList, and first() returns the
                // earliest entry equal to that element.
                setOnValueChangedListener { _, _, valueNew ->
                    selectedUser =
                        loginList.first { user -> user == loginList[valueNew] }
                }
            }
        }
        // Sends the user chosen last, or the first profile if nothing was changed.
        binding.authRecoveryLoginsButton.setOnClickListener {
            dispatch(LoginsView.Event.ChangeLoginClick(selectedUser))
        }
    }

    private companion object {
        /**
         * Максимальный количество логинов, для которого стоит выбирать
         * их отображение через радиокнопки, а не NumberPicker.
         */
        private const val SHORT_LOGIN_LIST_MAX_SIZE = 3
    }
}

package ru.gardetra.sbis.login.common_screens.single_account

/**
 * Связывает кнопки [screen] с [listener].
 */
class SingleAccountWidget(
    screen: SingleAccountScreen,
    listener: SingleAccountActionListener
) {

    init {
        screen.useButton.setOnClickListener { listener.onClickUseButton() }
        screen.createButton.setOnClickListener { listener.onClickCreateButton() }
    }

    /** Выбор пользователя на экране единственного аккаунта. */
    interface SingleAccountActionListener {
        /** Использовать существующий аккаунт. */
        fun onClickUseButton()

        /** Создать новый аккаунт. */
        fun onClickCreateButton()
    }
}

package ru.gardetra.sbis.login.lock.screens.allusers.ui

/**
 * Обработчик нажатия на "Другой вход".
 *
 * @param viewImpl Объект реализации View, представляющей список пользователей устройства.
 */
internal class AnotherUserClickHandler(
    private val viewImpl: AllUsersViewImpl
): () -> Unit {

    /**
     * Carries no user data; the store decides how to handle another login.
     */
    override fun invoke() {
        viewImpl.dispatch(AllUsersView.Event.OnAnotherUserClicked)
    }
}

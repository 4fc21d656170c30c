package fields

/**
 * Поля экрана ввода логина и пароля.
 */
enum class CredsField {
    LOGIN,
    PASSWORD,
    REPEAT_PASSWORD
}

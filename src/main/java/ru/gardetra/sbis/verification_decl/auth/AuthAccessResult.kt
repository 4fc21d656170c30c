package ru.gardetra.sbis.verification_decl.auth

/**
 * Результат подтверждения или отклонения входа на ресурс [resourceId].
 *
 * @property type итог операции
 * @property errorMessage текст ошибки при [AuthAccessResultType.FAILURE]
 */
data class AuthAccessResult(
    val resourceId: String,
    val type: AuthAccessResultType = AuthAccessResultType.SUCCESS,
    val errorMessage: String? = null
)

/** Итог операции доступа. */
enum class AuthAccessResultType {
    SUCCESS,
    FAILURE
}

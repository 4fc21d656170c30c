package ru.gardetra.sbis.verification_decl.auth

/**
 * Activity, которая сообщает, как проверять авторизацию при её показе.
 */
interface AuthAware {

    val checkAuthStrategy: CheckAuthStrategy

    sealed class CheckAuthStrategy {

        /** Авторизация не проверяется. */
        object Skip : CheckAuthStrategy()

        /** Без авторизации открывается экран входа. */
        object CheckWithForceJumpToLogin : CheckAuthStrategy()

        /** Результат проверки передаётся в [onAuthCheck]. */
        abstract class CheckCustom : CheckAuthStrategy() {
            abstract fun onAuthCheck(onActivityCreated: Boolean, authorised: Boolean)
        }
    }
}

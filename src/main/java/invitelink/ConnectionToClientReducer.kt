package invitelink

import androidx.fragment.app.Fragment

/**
 * Команды экрана ссылки-приглашения над его фрагментом.
 */
internal enum class ConnectionToClientReducer : (Fragment) -> Unit {
    /** Закрывает активити ссылки-приглашения. */
    CLOSE {
        override fun invoke(fragment: Fragment) {
            fragment.activity?.finish()
        }
    }
}

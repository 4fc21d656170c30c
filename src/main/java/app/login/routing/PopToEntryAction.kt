package app.login.routing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter

/**
 * PopToEntryAction
 *
 * @param router навигатор
 * @param login текст о состоянии авторизации
 * @param sessionFlag признак того, стоит ли сразу переходить на контент приложения
 *
 * Чистит стек и переходит к [EntryFragment].
 */
class PopToEntryAction(
    private val router: HostRouter,
    private val login: String?,
    private val sessionFlag: Boolean
) : (HostFragment, FragmentManager) -> Unit {

    /**
     * login and sessionFlag become EntryFragmentFactory's text and autoLogin.
     */
    override fun invoke(fragment: HostFragment, fragmentManager: FragmentManager) {
        // Почистим стек чтобы не оставалось ничего кроме точки входа
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        // переходим к стартовому экрану
        val source = EntryFragmentFactory(login, sessionFlag)
        // Navigation is requested after the pop, so the new entry screen is not itself cleared.
        router.navigate(navigation = { source() as Fragment })
    }
}

package app.pincode.actions

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack

/**
 * Action для pop'а back stack родительского менеджера фрагментов.
 *
 * Если невозможно вызвать [FragmentManager.popBackStack], то вызова
 * не происходит, но при этом не выбрасывается никакой [Exception].
 *
 * @see FragmentManager.allowPopBackStack
 */
internal object PopBackStackIfAllowed : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // Checking first means popBackStack is called only when the parent manager allows it, so
        // no exception is thrown.
        if (fragment.parentFragmentManager.allowPopBackStack()) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}

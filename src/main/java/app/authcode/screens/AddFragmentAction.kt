/*
 * Builds a fresh fragment from the factory on every call and adds it into the router's container
 * in one transaction that also records a back-stack entry, so back navigation removes it again;
 * the tag doubles as the back-stack name.
 */
package app.authcode.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.login.common.R

/**
 * Действие, добавляющее фрагмент в стэк хоста.
 */
internal class AddFragmentAction(
    private val fragmentFactory: () -> Fragment,
    private val animated: Boolean,
    private val router: CodeHostRouter,
    private val tag: String?
): (CodeHostFragment, FragmentManager) -> Unit {

    /**
     * Добавляет фрагмент, создаваемый фабричной функцией [fragmentFactory],
     * используя параметры [animated] и [tag].
     */
    override fun invoke(fragment: CodeHostFragment, fm: FragmentManager) {
        // Inside run, both this@run and javaClass refer to the newly created fragment, so the
        // fallback tag is that fragment's canonical class name.
        fragmentFactory().run {
            val transaction = fm.beginTransaction()
            if (animated) {
                transaction.setCustomAnimations(
                    R.anim.auth_common_slide_top,
                    R.anim.auth_common_slide_down,
                    R.anim.auth_common_slide_top,
                    R.anim.auth_common_slide_down,
                )
            }
            transaction.add(router.containerId, this@run, tag ?: javaClass.canonicalName)
                .addToBackStack(tag ?: javaClass.canonicalName)
                .commit()
        }
    }
}

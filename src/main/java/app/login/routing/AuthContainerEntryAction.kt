package app.login.routing

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment

/**
 * AuthContainerEntryAction
 *
 * Переходит к [EntryFragment] со стрелкой назад (isWithBackArrow).
 * Вместо replace секции отображения выполняем replace auth контейнер.
 */
object AuthContainerEntryAction : (HostFragment, FragmentManager) -> Unit {

    override fun invoke(fragment: HostFragment, fragmentManager: FragmentManager) {

        // Переходим на точку входа
        val targetFragment = EntryFragment.create(
            isWithBackArrow = true
        )
        // The canonical class name serves as both the fragment tag and the back stack entry name.
        val targetTag = targetFragment::class.java.canonicalName as String
        // Commits even after state is saved, though the change may then be lost on restore.
        fragmentManager.beginTransaction()
            .replace(R.id.auth_container, targetFragment, targetTag)
            .addToBackStack(targetTag)
            .commitAllowingStateLoss()
    }
}

package app.login.registration

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.SbisContainerImpl

/** Закрывает контейнер прогресса, если он показан. */
internal object ProgressContainerCloser : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // The tag must match the one ProgressDialogShower uses. A dialog shown just before is still
        // a pending transaction, so it is committed first; if no fragment is found, nothing happens.
        fragment.childFragmentManager.executePendingTransactions()
        val container =
            fragment.childFragmentManager.findFragmentByTag("PROGRESS_TAG") as SbisContainerImpl?
        container?.viewModel?.closeContainer()
    }
}

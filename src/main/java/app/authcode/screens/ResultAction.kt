/*
 * Result callback whose behavior is fixed by mode: CLOSE closes the container of a
 * ContainerViewModel, and any other value posts a merge flag to the parent fragment manager of a
 * CodeHostFragment; the second argument is never read.
 */
package app.authcode.screens

import androidx.core.os.bundleOf

import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.design.container.ContainerViewModel

/**
 * Действие по результату: закрывает контейнер либо сообщает родителю хоста о слиянии навигации.
 */
internal class ResultAction(val mode: Int) : (Any?, Any?) -> Unit {

    /**
     * mode:
     * CLOSE - закрыть контейнер
     * MERGE - смержить поток
     */
    companion object {
        private const val CLOSE: Int = 0
        private const val MERGE: Int = 1
        val closeAction = ResultAction(CLOSE)
        val mergeAction = ResultAction(MERGE)
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            // The first argument must be a ContainerViewModel here, otherwise the cast throws
            // ClassCastException.
            CLOSE -> (p1 as ContainerViewModel).closeContainer()
            else -> (p1 as CodeHostFragment).run {
                parentFragmentManager.setFragmentResult(
                    "REQUEST_CODE_NAVIGATOR",
                    bundleOf("REQUEST_CODE_NAV_MERGE" to true)
                )
            }
        }
    }
}

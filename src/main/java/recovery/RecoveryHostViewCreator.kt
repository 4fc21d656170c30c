/*
 * Wraps an already-inflated recovery fragment view in RecoveryHostViewImpl through
 * AuthRecoveryFragmentBinding.
 */
package recovery

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthRecoveryFragmentBinding
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostViewImpl

/**
 * Обработчик получения представления корневого фрагмента на основе вью [view]
 */
internal class RecoveryHostViewCreator : (View) -> RecoveryHostViewImpl {

    /**
     * bind does not inflate anything; it finds the binding's child views inside view and throws if
     * a required one is missing.
     */
    override fun invoke(view: View): RecoveryHostViewImpl = RecoveryHostViewImpl(AuthRecoveryFragmentBinding.bind(view))

    companion object {
        val instance: RecoveryHostViewCreator = RecoveryHostViewCreator()
    }
}

package app.authcode.screens

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.consent.consent.v2.ConsentFragment
import ru.gardetra.sbis.login.common.utils.ConsentThirdTerm

/**
 * Фабрика создания фрагмента по показу соглашений.
 */
internal object ConsentPanelFactory: () -> Fragment {

    /**
     * Создаёт фрагмент по показу соглашений.
     */
    override fun invoke(): Fragment = ConsentFragment.createConsentPanel(
            true,
            ConsentThirdTerm()
    )
}

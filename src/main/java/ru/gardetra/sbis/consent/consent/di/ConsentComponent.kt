package ru.gardetra.sbis.consent.consent.di

import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.contract.ConsentDependency

/**
 * Компонент экрана согласия на обработку персональных данных.
 */
internal interface ConsentComponent {

    fun viewModel(): ConsentViewModel

    interface Factory {
        fun create(fragment: ConsentFragment, dependency: ConsentDependency): ConsentComponent
    }
}

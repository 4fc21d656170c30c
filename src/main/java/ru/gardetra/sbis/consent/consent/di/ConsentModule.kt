package ru.gardetra.sbis.consent.consent.di

import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.consent.consent.ConsentRouter
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.utils.ConsentConfig
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Зависимости экрана согласия: роутер, вьюмодель фрагмента, исполнитель команд фрагмента.
 */
internal class ConsentModule {

    fun provideRouter(fragment: ConsentFragment, config: ConsentConfig): ConsentRouter =
        ConsentRouter(fragment, config)

    fun provideViewModel(fragment: ConsentFragment, factory: ConsentViewModelFactory): ConsentViewModel =
        ViewModelProvider(fragment, factory)[ConsentViewModel::class.java]

    fun provideCommandRunner(fragment: ConsentFragment): FragmentCommandRunner<ConsentFragment> =
        FragmentCommandRunner(fragment)
}

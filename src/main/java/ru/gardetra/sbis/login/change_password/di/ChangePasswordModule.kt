/*
 * Supplies the change password screen's dependencies, starting from its fragment: a command
 * runner, a Context, Resources, a validation repository and the view model. Context comes from the
 * fragment and Resources from that Context, so both require the fragment to be attached when they
 * are requested.
 */
package ru.gardetra.sbis.login.change_password.di

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Зависимости экрана смены пароля.
 */
@Module
internal class ChangePasswordModule {

    /**
     * Scoped, so a single component instance shares one runner among everything that asks for it.
     */
    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: ChangePasswordFragment): FragmentCommandRunner<ChangePasswordFragment> =
        FragmentCommandRunner(fragment)

    /**
     * requireContext throws IllegalStateException when the fragment has no context at injection
     * time.
     */
    @Provides
    fun provideContext(fragment: ChangePasswordFragment): Context = fragment.requireContext()

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    /**
     * Unscoped, so each injection point receives a new repository built around the shared mapper.
     */
    @Provides
    fun provideValidationRepository(passwordLevelMapper: PasswordLevelMapper): ValidationRepository =
        ValidationRepository(passwordLevelMapper)

    /** Модель живёт в хранилище фрагмента и переживает пересоздание его view. */
    @Provides
    fun provideViewModel(fragment: ChangePasswordFragment, factory: ChangePasswordViewModelFactory): ChangePasswordViewModel =
        ViewModelProvider(fragment, factory)[ChangePasswordViewModel::class.java]
}

/*
 * Dagger module for the lock settings screen. In fragment scope it builds the pin code feature
 * tied to LockSettingsFragment, whose repository lambda returns the injected PinRepository. It
 * also supplies the MVI store factory.
 */
package ru.gardetra.sbis.login.lock.screens.settings.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.screens.settings.data.PinRepository
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade

/**
 *  Модуль для инжекта зависимостей
 */
@Module
internal class LockSettingsModule {

    @Provides
    @FragmentScope
    fun providePinCodeFeature (fragment: LockSettingsFragment, repository: PinRepository): PinCodeFeature<String> {
        return PinCodeFeatureFacade.createPinCodeFeature(
                fragment
        ) { repository }
    }

    /**
     * Has no scope annotation, so each injection point gets a new DefaultStoreFactory.
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}

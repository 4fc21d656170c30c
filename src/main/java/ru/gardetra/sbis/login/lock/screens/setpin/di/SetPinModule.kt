/*
 * Provides the set-PIN screen's dependencies: the SetPinCase taken from the fragment's arguments,
 * and a default StoreFactory.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di

import app.login.args.BundleArgs

import android.os.Build

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль DI для SetPin.
 *
 */
@Module
internal class SetPinModule {

    @Provides
    fun provideCase(fragment: SetPinFragment): SetPinCase = fragment.requireArguments().run {
        // API 33 and newer read the case through BundleArgs, older APIs through getSerializable;
        // if it is absent or of another type, the trailing !! throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleArgs.getSetPinCase(this) as? SetPinCase
        } else {
            getSerializable("ARG_SET_PIN_CASE") as? SetPinCase
        }
    }!!

    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}

/*
 * Supplies the MVI store factory for the FlashCall screen, taken from AndroidStoreFactory's
 * default.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль экрана FlashCall авторизации.
 */
class FlashCallModule {

    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}

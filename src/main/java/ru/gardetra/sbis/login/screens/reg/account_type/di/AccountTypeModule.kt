package ru.gardetra.sbis.login.screens.reg.account_type.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль экрана выбора типа аккаунта.
 */
@Module
internal class AccountTypeModule {

    /** Фабрика хранилищ состояния экрана. */
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}

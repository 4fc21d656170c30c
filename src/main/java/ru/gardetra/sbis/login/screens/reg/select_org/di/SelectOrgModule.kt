/*
 * Dagger module supplying the selection screen's account type, the RegSessionMobile channel
 * provider and the MVI store factory.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment

/**
 * Модуль для [SelectOrgComponent].
 */
@Module
internal class SelectOrgModule {

    /**
     * Reads the AccountType from the fragment's arguments with typeKeySpec; requireArguments
     * throws if the fragment was created without an arguments bundle.
     */
    @Provides
    fun provideLegalType(fragment: SelectOrgFragment): AccountType =
        fragment.requireArguments().getKeySpec(typeKeySpec)

    /**
     * Обеспечивает предоставление зависимости [DependencyProvider] канала [RegSessionMobile].
     *
     * @return Объект с зависимостью [DependencyProvider], содержащий канал [RegSessionMobile].
     */
    @Provides
    fun provideService(): DependencyProvider<RegSessionMobile> =
        DependencyProvider.create(RegSessionMobile.Companion::instance)

    /**
     * Unscoped provider, so each injection point that asks for a StoreFactory gets a new
     * DefaultStoreFactory.
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}

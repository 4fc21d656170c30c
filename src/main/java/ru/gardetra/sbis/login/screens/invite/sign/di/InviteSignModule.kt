/*
 * Dagger module that supplies the invite screen's parameters, read from the fragment's arguments,
 * and the MVIKotlin store factory.
 */
package ru.gardetra.sbis.login.screens.invite.sign.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment

/**
 * Module that provides dependencies for [InviteSignFragment].
 */
@Module
internal class InviteSignModule {
    @Provides
    fun provideInviteParams(fragment: InviteSignFragment): InviteParams {
        // requireArguments throws if the fragment has no arguments, so it must be created with the
        // params bundle.
        return fragment.requireArguments().getKeySpec(paramsKeySpec)
    }

    /**
     * This method is unscoped, so each injection gets a new DefaultStoreFactory.
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}

/*
 * Dagger module that supplies the invite params from the fragment's arguments, an AuthService
 * provider and an MVIKotlin store factory.
 */
package ru.gardetra.sbis.login.screens.invite.link.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment

@Module
internal class InviteLinkModule {

    /**
     * Uses requireArguments, so the fragment must come from InviteLinkFragment.create.
     */
    @Provides
    fun provideInviteParams(fragment: InviteLinkFragment): InviteParams =
        fragment.requireArguments().getKeySpec(paramsKeySpec)

    @Provides
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create(AuthService::instance)

    /**
     * Unscoped, so every injection gets a new DefaultStoreFactory.
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

}

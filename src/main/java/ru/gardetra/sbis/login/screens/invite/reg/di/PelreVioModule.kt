package ru.gardetra.sbis.login.screens.invite.reg.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль в контексте приглашения по ссылке с данными и методами для [PelreVioController]
 *
 */
@Module
internal class PelreVioModule {

    /** @SelfDocumented */
    @Provides
    fun provideArgs(fragment: PelreVioFragment): InviteParams =
        fragment.requireArguments().getKeySpec(paramsKeySpec)

    /** @SelfDocumented */
    @Provides
    fun provideStoreFactory(): StoreFactory =
        AndroidStoreFactory.default()
}

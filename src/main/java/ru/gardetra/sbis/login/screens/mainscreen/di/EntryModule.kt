/*
 * Provides the fragment-scoped EntryScreenArgs, built from EntryFragment's arguments plus the
 * injected lock-screen and after-exit flags, and the MVIKotlin store factory.
 */
package ru.gardetra.sbis.login.screens.mainscreen.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.di.IsAfterExit
import ru.gardetra.sbis.login.di.IsFromLockScreen
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
class EntryModule {

    @Provides
    @FragmentScope
    fun provideEntryArgs(
        fragment: EntryFragment,
        @IsFromLockScreen isFromLockScreen: Boolean,
        @IsAfterExit isAfterExit: Boolean
    ): EntryScreenArgs {
        // With no arguments bundle each flag becomes false and the phone null; for example,
        // create() with no parameters yields autoCalled false, phone null and no back arrow.
        val autoCalled = fragment.arguments?.getBoolean("PHONE_IS_AUTOCALLED", false) ?: false
        val phone = fragment.arguments?.getString("PHONE_NUMBER_ARG")
        val isWithBackArrow = fragment.arguments?.getBoolean("WITH_BACK_ARROW_ARG") ?: false
        // Arguments are positional, so their order must match the EntryScreenArgs constructor.
        return EntryScreenArgs(isAfterExit, isFromLockScreen, autoCalled, phone, isWithBackArrow)
    }

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

}

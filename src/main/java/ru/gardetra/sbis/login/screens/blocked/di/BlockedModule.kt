/*
 * Dagger bindings for the blocked screen, each scoped to the fragment. Screen arguments are
 * rebuilt from the fragment's `Bundle`, the executor's coroutine context is the UI dispatcher, and
 * the store factory is `AndroidStoreFactory`'s default.
 */
package ru.gardetra.sbis.login.screens.blocked.di

import android.os.Build
import app.login.args.BundleArgs
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedScreenArg
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
class BlockedModule {

    @Provides
    @FragmentScope
    fun provideArgs(fragment: BlockedFragment): BlockedScreenArg = fragment.requireArguments().run {
        val bundle = this
        // On API 33 and above the set is read through `BundleArgs`, below that through
        // `getSerializable`; a missing value gives an empty set.
        val blockedApps: HashSet<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleArgs.getBlockedApps(this) as HashSet<String>?
        } else {
            this.getSerializable(ARG_BLOCKED_APPS) as? HashSet<String>
        } ?: HashSet()

        // A missing domain becomes an empty string instead of null.
        val userDomain: String = bundle.getString(ARG_BLOCKED_DOMAIN).orEmpty()

        return@run BlockedScreenArg(
            availableApps = blockedApps,
            userDomain = userDomain
        )
    }

    @Provides
    @FragmentScope
    fun provideExContext(dispatcherProvider: DispatcherProvider): CoroutineContext = dispatcherProvider.ui

    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    companion object {
        // These keys are shared with `BlockedFragment.create`, which writes the values read here.
        const val ARG_BLOCKED_APPS: String = "ARG_BLOCKED_APPS"
        const val ARG_BLOCKED_DOMAIN: String = "ARG_BLOCKED_DOMAIN"
    }
}

/*
 * Provides the Dagger bindings for the billing registration screen: the account type taken from
 * the fragment's arguments, and an MVI store factory.
 */
package ru.gardetra.sbis.login.screens.reg.billing.di

import android.os.Build
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class BillingModule {
    @Provides
    fun provideAccType(fragment: BillingFragment): AccountType {
        val args = fragment.requireArguments()
        // Android 13 (TIRAMISU) added the typed getSerializable overload. Older versions use the
        // deprecated untyped call with a safe cast, so a value of the wrong type becomes null.
        val accountTypeSerializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("ACCOUNT_TYPE_ARG", AccountType::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            args.getSerializable("ACCOUNT_TYPE_ARG") as? AccountType
        }
        // A missing or wrong-typed argument defaults to COMPANY; requireArguments still throws if
        // the fragment has no arguments bundle.
        return accountTypeSerializable ?: AccountType.COMPANY
    }

    @Provides
    fun provideStoreFactory(): StoreFactory =
        AndroidStoreFactory.default()
}

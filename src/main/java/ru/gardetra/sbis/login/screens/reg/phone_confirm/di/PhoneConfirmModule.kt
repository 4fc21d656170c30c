/*
 * Supplies the phone confirmation graph with two things: the PhoneConfirmCase taken from the
 * fragment's arguments, and the MVIKotlin StoreFactory used to build the store.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.di

import android.os.Build
import app.login.args.BundleArgs
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class PhoneConfirmModule {
    @Provides
    fun provideCase(fragment: PhoneConfirmFragment): PhoneConfirmCase {
        // Throws if the fragment was made without arguments, as happens when it is not built
        // through PhoneConfirmFragment.create.
        val args = fragment.requireArguments()
        // From API 33 the case is read through BundleArgs; older systems use the deprecated
        // getSerializable with the key set in PhoneConfirmFragment.create.
        val crc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleArgs.getPhoneConfirmCase(args) as PhoneConfirmCase?
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("ARG_PHONE_CONFIRM_CASE") as? PhoneConfirmCase
        }
        // A missing value, or one of another type on the older path, falls back to
        // REG_BY_MAIL_OR_SOC_NET.
        return crc ?: PhoneConfirmCase.REG_BY_MAIL_OR_SOC_NET
    }

    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}

/*
 * Provides the lock screen's qualified values by reading the fragment's arguments, which the
 * fragment's factory methods fill. A missing bundle or key yields false or null, while a value of
 * the wrong type throws ClassCastException.
 */
package ru.gardetra.sbis.login.lock.screens.main.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import java.util.UUID

@Module
class MainLockModule {

    @Provides
    @IsLimited
    fun provideIsLimited(fragment: MainLockFragment): Boolean {
        // For example, create(true) gives true, and createForExternalUserWith leaves the key
        // absent, so this gives false.
        val value: Any = fragment.arguments?.get("IS_LIMITED") ?: false
        if (value !is Boolean) {
            throw ClassCastException("Property IS_LIMITED has different class type")
        }
        return value
    }

    @Provides
    @ExternalUuid
    fun provideExternalUuid(fragment: MainLockFragment): UUID? {
        val value = fragment.arguments?.get("EXTERNAL_USER_UUID")
        if (value != null && value !is UUID) {
            throw ClassCastException("Property EXTERNAL_USER_UUID has different class type")
        }
        return value as UUID?
    }

    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}

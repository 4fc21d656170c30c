/*
 * Describes how a CredentialsCase screen argument is written to and read back from a Bundle or
 * Intent, and provides a Dagger module that gives that argument and a store factory to the
 * credentials fragment. The module reads the fragment's arguments through credentialsKeySpec, so
 * the fragment must be created with those arguments before injection runs.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di

import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.arkivanov.mvikotlin.core.store.StoreFactory

import app.login.args.BundleArgs

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Writes use Serializable under the fixed key "credentialsKeySpec", and every reader is built on
 * the same key.
 */
val credentialsKeySpec: KeySpec<CredentialsCase> = KeySpecImpl(
    "credentialsKeySpec",
    Bundle::putSerializable,
    { bundle: Bundle, key: String ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 (TIRAMISU) and above, the one-argument getSerializable is deprecated,
            // so reading goes through BundleArgs. The safe cast turns a value of any other type
            // into null.
            BundleArgs.getCredentialsCaseByKey(bundle, key) as? CredentialsCase
        } else {
            bundle.getSerializable(key) as? CredentialsCase
        }
    },
    Intent::putExtra,
    { intent: Intent, key: String ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // An Intent with no extras gives null here instead of failing.
            intent.extras?.let { bundle ->
                BundleArgs.getCredentialsCaseByKey(bundle, key) as? CredentialsCase
            }
        } else {
            intent.extras?.getSerializable(key) as? CredentialsCase
        }
    },
).nonNull()

/**
 * Модуль для внедрения зависимостей фрагмента создания учетных данных.
 *
 * @constructor Создает новый экземпляр [CredsModule].
 */
@Module
internal class CredsModule {

    /**
     * Предоставляет аргументы текущего экрана.
     */
    @Provides
    fun provideArgs(fragment: CredsFragment): CredentialsCase {
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments Bundle.
        return fragment.requireArguments().getKeySpec(credentialsKeySpec)
    }

    /**
     * Предоставляет фабрику для создания хранилищ состояния.
     */
    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

}

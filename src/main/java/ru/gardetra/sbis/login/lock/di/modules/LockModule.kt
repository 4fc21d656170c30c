/*
 * Dagger module that hands the lock feature a main-thread coroutine scope, two Boolean flags and
 * objects read from the auth plugins' customization options and the shared login component. Values
 * are read when the graph first asks for them, not when the module is built. Providers marked
 * @PerApp are cached once per component. The two flag providers have no scope, so Dagger calls
 * them again at every injection.
 */
package ru.gardetra.sbis.login.lock.di.modules

import android.app.Application

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.test.isHelperAppInstalled
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.lock.AuthLockPlugin

@Module
class LockModule {

    @Provides
    @PerApp
    @MainScope
    fun provideAppMainScope(): CoroutineScope {
        // MainScope() gives a SupervisorJob on Dispatchers.Main, so one failing child coroutine
        // does not cancel the others.
        return MainScope()
    }

    @Provides
    @IsHelperAppInstalled
    fun provideIsHelperAppInstalled(app: Application): Boolean {
        // Unscoped, so the installed-app check runs again each time this qualified Boolean is
        // injected.
        return isHelperAppInstalled(app)
    }

    @Provides
    @IsSingleUserMode
    fun provideIsSingleUserAppFlag(): Boolean {
        // Read from the options on every injection, so the flag follows the options' current
        // value.
        return AuthLockPlugin.customizationOptions.singleUserMode
    }

    @Provides
    @PerApp
    fun provideLogoConfig(): SbisLogoType {
        return AuthCommonPlugin.customizationOptions.logoConfig
    }

    @Provides
    @PerApp
    fun provideLogoConfigData(): LogoConfigData {
        return AuthCommonPlugin.customizationOptions.logoConfigData
    }

    @Provides
    @PerApp
    fun providePrefs(): Prefs {
        // Reused from the shared login component rather than built here, then cached by @PerApp.
        return AuthLockPlugin.loginSingletonComponent.get().prefs
    }

    @Provides
    @PerApp
    fun provideSessionInteractor(): SessionInteractor {
        return AuthLockPlugin.loginSingletonComponent.get().sessionInteractor
    }
}

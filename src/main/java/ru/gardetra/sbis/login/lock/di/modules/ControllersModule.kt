/*
 * Dagger module that exposes the auth service and the lock screen service as DependencyProvider
 * wrappers, each built from its companion's instance function reference and kept once per PerApp
 * component.
 */
package ru.gardetra.sbis.login.lock.di.modules

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen

@Module
class ControllersModule {

    @Provides
    @PerApp
    fun provideAuthService(): DependencyProvider<AuthService> {
        return DependencyProvider.create(AuthService.Companion::instance)
    }

    @Provides
    @PerApp
    fun provideLockService(): DependencyProvider<ILockScreen> {
        return DependencyProvider.create(ILockScreen.Companion::instance)
    }
}

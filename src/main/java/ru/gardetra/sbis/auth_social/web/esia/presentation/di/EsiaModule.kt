/*
 * Supplies the Dagger bindings behind EsiaComponent: helpers built from the bound Context, a
 * certificate resolver taken from the shared login singleton component, a command runner tied to
 * the bound LifecycleAttendant, and the view model itself. Most bindings are @FragmentScope, so
 * one component instance reuses each of them, while the cookie manager is unscoped.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di

import android.content.Context
import android.webkit.CookieManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

@Module
internal class EsiaModule {

    @Provides
    @FragmentScope
    fun providerResourceProvider(context: Context): ResourceProvider = ResourceProvider(context)

    @Provides
    @FragmentScope
    fun provideNetworkUtils(context: Context): NetworkUtils = NetworkUtils(context.applicationContext)

    @Provides
    @FragmentScope
    fun provideAuthOptions(): DependencyProvider<AuthOptions> = DependencyProvider.create(AuthOptions.Companion::instance)

    @Provides
    @FragmentScope
    fun provideCertResolver(context: Context): SSLCertificateResolver {
        // The resolver comes from the app-wide api service rather than being built per screen.
        val serviceProvider = BaseLoginSingletonComponentProvider.get(context).apiServiceProvider
        return serviceProvider.apiService().certificateResolver
    }

    @Provides
    @FragmentScope
    fun provideAuthRunner(attendant: LifecycleAttendant<Fragment>) = AuthCommandRunner(attendant)

    /**
     * Unscoped, so every injection calls CookieManager.getInstance() again.
     */
    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    @Provides
    @FragmentScope
    fun provideViewModel(fragment: Fragment, factory: EsiaViewModelFactory): EsiaViewModel {
        return ViewModelProvider(fragment, factory).get(EsiaViewModel::class.java)
    }

}

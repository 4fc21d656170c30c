/*
 * Provides the fragment-scoped objects for the Apple sign-in screen to Dagger: the view model, a
 * command runner over the fragment's lifecycle attendant, access to auth options, the network
 * certificate resolver and network utilities. Each provider is @FragmentScope, so one component
 * reuses a single instance of each. The view model comes from ViewModelProvider with
 * AppleViewModelFactory, so it is kept across configuration changes rather than built for each
 * component.
 */
package ru.gardetra.sbis.auth_social.web.apple.presentation.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_social.web.apple.presentation.AppleViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

@Module
internal class AppleModule {

    @Provides
    @FragmentScope
    fun provideAppleViewModel(fragment: Fragment, factory: AppleViewModelFactory): AppleViewModel {
        // ViewModelProvider returns the AppleViewModel already held for this fragment and calls
        // the factory only when none exists yet.
        return ViewModelProvider(fragment, factory).get(AppleViewModel::class.java)
    }

    @Provides
    @FragmentScope
    fun provideAuthCommandRunner(
            attendant: LifecycleAttendant<Fragment>
    ): AuthCommandRunner<Fragment> = AuthCommandRunner(attendant)

    @Provides
    @FragmentScope
    fun provideAuthOptions(): DependencyProvider<AuthOptions> {
        return DependencyProvider.create(AuthOptions.Companion::instance)
    }

    @Provides
    @FragmentScope
    fun provideCertResolver(context: Context): SSLCertificateResolver {
        return BaseLoginSingletonComponentProvider.get(context).apiServiceProvider.apiService().certificateResolver
    }

    @Provides
    @FragmentScope
    fun provideNetworkUtils(context: Context): NetworkUtils {
        // The application context keeps the utilities from holding on to the shorter-lived context
        // passed in.
        return NetworkUtils(context.applicationContext)
    }
}

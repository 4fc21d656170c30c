/*
 * Supplies the bindings for the ADFS fragment's Dagger component, taken from the fragment itself
 * or from shared auth and API objects. The fragment's arguments yield the AdfsInfo that
 * AdfsVmFactory passes into AdfsVM. The fragment's retained wrapper feeds AuthCommandRunner, which
 * AdfsRouter uses to reach the fragment. Bindings marked FragmentScope are created once per
 * component, while provideAdfsInfo is unscoped and rereads the arguments on each injection.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

@Module
internal class AdfsModule {

    @FragmentScope
    @Provides
    fun provideNetworkUtils(dependency: AuthDependency): NetworkUtils {
        return dependency.networkUtils
    }

    @Provides
    @FragmentScope
    fun provideCertResolver(context: Context): SSLCertificateResolver =
            BaseLoginSingletonComponentProvider
                    .get(context)
                    .apiServiceProvider
                    .apiService()
                    .certificateResolver

    @FragmentScope
    @Provides
    fun provideCommandRunner(attendant: LifecycleAttendant<AdfsFragment>) = AuthCommandRunner(attendant)

    /**
     * Missing arguments or a missing key give an empty AdfsInfo, but a value of another type under
     * ARG_ADFS_INFO throws ClassCastException instead of falling back.
     */
    @Provides
    fun provideAdfsInfo(fragment: AdfsFragment): AdfsInfo {
        val bundle = fragment.arguments
        return if (null != bundle) {
            val value = bundle[AdfsFragment.ARG_ADFS_INFO]
            value?.let {
                if (value is AdfsInfo) {
                    value
                } else {
                    throw ClassCastException("Property ${AdfsFragment.ARG_ADFS_INFO} has different class type")
                }
            } ?: AdfsInfo()
        } else {
            AdfsInfo()
        }
    }

    @FragmentScope
    @Provides
    internal fun provideFragmentAttendant(fragment: AdfsFragment): LifecycleAttendant<AdfsFragment> {
        return fragment.wrapper
    }

    @Provides
    @FragmentScope
    fun provideViewModel(
            fragment: AdfsFragment,
            factory: AdfsVmFactory
    ): AdfsVM {
        // Going through ViewModelProvider keyed by the fragment returns the existing AdfsVM after
        // the fragment is recreated, so the factory is only called when no instance is stored yet.
        return ViewModelProvider(fragment, factory).get(AdfsVM::class.java)
    }
}

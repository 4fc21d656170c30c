/*
 * Singleton plugin that holds externally assigned feature providers, lazily builds the Dagger
 * component from them and exposes two API features that reach into that component. After
 * initialization it wires native facades to Android-side callbacks: system actions, auth events,
 * new-session reporting, activity lifecycle, CPU info and network interface listing.
 * doAfterInitialize touches the lazy component, and ComponentBuilderFunction reads the provider
 * fields when the component is built. So those fields must be assigned before that first access.
 */
package ru.gardetra.sbis.zenronia.impl.di

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import android.os.Build

import java.net.NetworkInterface
import java.net.SocketException
import java.util.ArrayList
import java.util.Collections
import java.util.Enumeration

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.CpuInfoProviderCallback
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.CpuInfoProviderFacade
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.IpProtocolType
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.NetInfoMobile
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.NetInfoProviderCallback
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.NetInfoProviderFacade
import ru.gardetra.sbis.mobile.zenronia.generated.OnNewSessionCallback
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.SessionEventsInterface
import ru.gardetra.sbis.mobile.system_actions.generated.SystemActionsFacade
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.zenronia.impl.feature.ZenroNiaFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import app.zenronia.component.AuthEventListener
import app.zenronia.component.DependencyFactory
import app.zenronia.component.SessionStartReporter

/**
 * Класс-плагин компонента ZenroNia.
 *
 * Содержит экземпляр [ZenroNiaComponent] и зависимости, необходимые для его создания.
 */
object ZenroNiaPlugin : BasePlugin<Unit>() {

    /**
     * Keeps the Subscription returned by onNewSession, assigned in doAfterInitialize.
     */
    private var newSessionSubscription: Subscription? = null

    /**
     * Component building passes this field and lockScreenFeature through as they are. The other
     * three provider fields are dereferenced with !!, so they must be non-null by then.
     */
    internal var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>? = null

    internal var onBoardingTourFeature: FeatureProvider<OnboardingTourFeature>? = null

    internal var whatsNewFeatureProvider: FeatureProvider<SbisWhatsNewFeature>? = null

    internal var mainActivityProvider: FeatureProvider<MainActivityProvider>? = null

    internal var lockScreenFeature: FeatureProvider<LockScreenFeature>? = null

    override val customizationOptions: Unit = Unit

    /**
     * The component is referenced only inside the wrapper lambdas, so building this set does not
     * create the component. It is read when a lambda runs.
     */
    private val apiFeatures = setOf(
            FeatureWrapper(ZenroNiaFeature::class.java) { component.feature },
            FeatureWrapper(OnboardingTourProvider::class.java) {
                // The FeatureProvider passed in defers onBoardingTourFeature!!.get() until it is
                // queried. The field is therefore read at that later point, not when create is
                // called.
                component.zenroNiaOnboardingTourProviderFactory()
                        .create(application, FeatureProvider { onBoardingTourFeature!!.get() })
            }
    )

    override val api: Set<FeatureWrapper<out Feature>>
        get() = apiFeatures

    /**
     * Computed on first access from DependencyFactory.instance, then reused.
     */
    override val dependency: Dependency by lazy(DependencyFactory.instance)

    internal val componentBuilder: () -> ZenroNiaComponent = ComponentBuilderFunction.instance

    /**
     * The default lazy mode is synchronized, so concurrent first accesses still build exactly one
     * component. All scoped bindings live as long as this object.
     */
    internal val component: ZenroNiaComponent by lazy { componentBuilder() }

    override fun doAfterInitialize() {
        super.doAfterInitialize()

        ZenroNiaService.instance().onEndLoadController(false)

        // This is the first component access in this method, so the component is built here at the
        // latest.
        SystemActionsFacade.instance().setSystemActionsManagerCallback(component.systemActionsManagerAdapter())

        // The safe-call chain skips subscribing entirely if the provider, its feature,
        // loginInterface or the observable is null. Each event is forwarded to
        // AuthEventListener.instance.
        loginInterfaceProvider?.get()?.loginInterface?.getEventsObservable()?.subscribe { event ->
            AuthEventListener.instance(event)
        }

        // The subscription is stored in newSessionSubscription.
        newSessionSubscription = SessionEventsInterface.instance().onNewSession()
                .subscribe(
                        object : OnNewSessionCallback() {
                            override fun onEvent(byCode: Boolean) {
                                // The interactor is taken on the callback's thread. Only the
                                // report runs in the coroutine.
                                val interactor = component.zenroNiaSettingsInteractor()
                                GlobalScope.launch {
                                    // GlobalScope.launch without a context runs on
                                    // Dispatchers.Default, outside any lifecycle. Here silent is
                                    // the negation of byCode: byCode=true gives silent=false, and
                                    // byCode=false gives silent=true.
                                    SessionStartReporter(interactor, silent = !byCode).report()
                                }
                            }
                        }
                )

        // Registered against the Application so the watcher sees activity lifecycle events from
        // this point on.
        component.activityLifecycleWatcher().registerActivityLifecycle(application)

        CpuInfoProviderFacade.instance().setCpuInfoProviderCallback(
                object : CpuInfoProviderCallback {
                    override fun getCpuInfo(): String = Build.HARDWARE

                    // Uses the first, preferred ABI, or an empty string when the array is empty.
                    override fun getCpuArchitecture(): String = Build.SUPPORTED_ABIS.firstOrNull().orEmpty()
                }
        )

        NetInfoProviderFacade.instance().setNetInfoProviderCallback(
                object : NetInfoProviderCallback {
                    // Builds one NetInfoMobile per address across all interfaces. An interface
                    // with three addresses adds three entries with the same display name.
                    @Throws(SocketException::class)
                    override fun getNetInfo(): ArrayList<NetInfoMobile> =
                            ArrayList<NetInfoMobile>()
                                    .also { netInfoMobiles ->
                                        netInfoMobiles += NetworkInterface.getNetworkInterfaces().list()
                                                .flatMap { networkInterface ->
                                                    networkInterface.inetAddresses.list()
                                                            .map { address ->
                                                                NetInfoMobile(
                                                                        networkInterface.displayName,
                                                                        when (address.hostAddress?.indexOf(':')) {
                                                                            // indexOf is null only when hostAddress is null,
                                                                            // which gives UNKNOWN. Any index of zero or more
                                                                            // means the text has a colon, as IPv6 literals do,
                                                                            // which gives V_6. A result of -1 gives V_4.
                                                                            null -> IpProtocolType.UNKNOWN
                                                                            in 0..Int.MAX_VALUE -> IpProtocolType.V_6
                                                                            else -> IpProtocolType.V_4
                                                                        },
                                                                        address.hostAddress
                                                                )
                                                            }
                                                }
                                    }
                }
        )
    }
}

/**
 * Collections.list copies the remaining elements into a new ArrayList, consuming the enumeration.
 */
private fun <T> Enumeration<T>.list(): MutableList<T> = Collections.list(this)

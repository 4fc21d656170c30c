/*
 * Registers the screen-lock plugin: it exposes LockScreenFeature, requires the login singleton
 * component, and once initialized wires lock handling into the app. The Dagger component is built
 * lazily from application on first use, so code that touches singletonComponent must run after the
 * base plugin has its application. doAfterInitialize starts the activity collector and installs
 * the lock interceptor for entry-point activities. It then switches activity collection on or off
 * for every auth event that the login interface emits.
 */
package ru.gardetra.sbis.login.lock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.lock.contract.LockScreenFeatureImpl
import ru.gardetra.sbis.login.lock.di.DaggerLockSingletonComponent
import ru.gardetra.sbis.login.lock.di.LockSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Плагин Блокировки экрана
 *
 */
object AuthLockPlugin : BasePlugin<AuthLockPlugin.CustomizationOptions>() {

    /**
     * The provider lambda builds a new LockScreenFeatureImpl each time it is invoked, and that
     * constructor reads singletonComponent and customizationOptions.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(
        LockScreenFeature::class.java,
        FeatureProvider { LockScreenFeatureImpl() }
    ))

    /**
     * SupervisorJob keeps a failure in one launched job, such as collector init, from cancelling
     * the event subscription.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }
    internal val singletonComponent: LockSingletonComponent by lazy {
        DaggerLockSingletonComponent.factory().create(application)
    }
    override val dependency: Dependency = Dependency.Builder()
        .require(
            BaseLoginSingletonComponent::class.java,
            ::loginSingletonComponent
        ).build()

    /**
     * The dependency builder writes the required component here through the property reference,
     * and reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var loginSingletonComponent: FeatureProvider<BaseLoginSingletonComponent>

    /**
     * One shared instance. LockScreenFeatureImpl reads singleUserMode once when it is
     * constructed, so it must be set before that.
     */
    override val customizationOptions = CustomizationOptions()

    override fun doAfterInitialize() {
        scope.launch { singletonComponent.activityCollector.init() }
        // Entry-point activities ask the lock interceptor before showing their content.
        JalroZo.activityAssistant.onReadyInterceptor = singletonComponent.onReadyInterceptor
        // Events are handled on the Default scope, which is private to this object and never
        // cancelled here, so the subscription stays active for the life of the process.
        loginSingletonComponent.get().loginInterface.getEventsObservable().asFlow()
            .onEach(::processActivityCollection)
            .launchIn(scope)
    }

    /**
     * Сбор активности включён при входе или при авторизации, когда приложение на переднем плане.
     */
    internal fun processActivityCollection(event: AuthEvent) {
        // Only LOGIN and AUTHORIZED can enable collection: an AUTHORIZED event that arrives while
        // the app is in the background disables it, and so does any other event type.
        val enable = when (event.eventType) {
            AuthEvent.EventType.LOGIN -> true
            AuthEvent.EventType.AUTHORIZED -> AppLifecycleTracker.isAppInForeground()
            else -> false
        }
        singletonComponent.activityCollector.setEnabled(enable)
    }

    /**
     * Опции кастомизации Блокировки экрана
     */
    class CustomizationOptions {
        /**
         * Режим работы Блокировки экрана с одним пользователем
         */
        var singleUserMode = false
    }
}

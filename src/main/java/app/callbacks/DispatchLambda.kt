/*
 * Implements a zero-argument function whose body is chosen by the integer kind from 28 numbered
 * cases plus a fallback, each casting first and second to the types that case expects. A caller
 * builds one instance with a kind and two operands and passes it on as a callback, and invoking it
 * does the work: unregistering listeners, driving view models and routers, providing stores or
 * reporting events. Only the three constructor values are held, and nothing is checked until
 * invocation, so operands of the wrong type fail there with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.callbacks

import android.content.Context
import android.view.View
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.lifecycleScope
import androidx.window.embedding.SplitController
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.reflection.ReflectionUtils
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.ConstraintController
import com.arkivanov.mvikotlin.core.store.Store
import com.google.android.play.core.appupdate.AppUpdateManager
import io.appmetrica.analytics.AppMetrica
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import app.actions.IndexedAction
import app.socialauth.SocialAuthCoroutine
import app.update.AppUpdateListener
import pincode.ActionLambda
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.AccountListParser
import ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.AccountListView
import ru.gardetra.sbis.login.common.utils.doIfNotEmpty
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowInterface
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl
import ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStore
import ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectToClientController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragmentController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.WelriTecStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view.WelriTecController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityExecutor
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import ru.gardetra.sbis.yandex_app_metrica.AppMetricaContentType

/**
 * Лямбда без аргументов, выполняющая одно из действий, выбранное по [kind],
 * над объектами [first] и [second].
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Side-effect cases return Unit, while cases 5, 8, 9, 11, 12, 14, 15, 16, 20, 21, 23 and the
     * fallback return the value they build, so a caller reading the result must know which kind it
     * created.
     */
    override fun invoke(): Any? {
        // Any kind outside 0 to 27, negatives included, reaches the last branch, which builds a
        // TranslationQualityExecutor from the two operands.
        return when (kind) {
            // Detaches the listener in second from the split controller's embedding backend;
            // SplitInfoFlowProducer builds this kind with the very listener it registered, so
            // registration and removal stay paired when its channel closes.
            0 -> {
                (first as SplitController).embeddingBackend
                    .removeSplitListenerForActivity(second as ChannelForwardingConsumer)
                Unit
            }
            1 -> {
                val repository = first as LoginSettingsRepository
                val service = repository.userServiceProvider.get()
                val uuid = repository.getLastAuthUser()
                val mapper = repository.loginTypeMapper
                val loginType = second as LoginType
                // The service is told the last authenticated user's uuid and the mapped login type
                // before the change is published, so if that call throws, loginTypeChanges
                // receives nothing.
                service.changeLoginNotification(uuid, mapper.map(loginType))
                repository.loginTypeChanges.onNext(loginType.typeRes)
                Unit
            }
            // Kinds 2 and 3 run the same removal of a layout-change callback from the window
            // backend.
            2 -> {
                (first as WindowInfoTrackerImpl).windowBackend
                    .unregisterLayoutChangeCallback(second as ChannelForwardingConsumer)
                Unit
            }
            3 -> {
                (first as WindowInfoTrackerImpl).windowBackend
                    .unregisterLayoutChangeCallback(second as ChannelForwardingConsumer)
                Unit
            }
            // Passes the login type to the one-argument function in first and drops whatever it
            // returns.
            4 -> {
                (first as Function1<LoginType, Any?>).invoke(second as LoginType)
                Unit
            }
            // Returns the preferences file that the delegate's name resolves to under the given
            // context; the file is only located here, not opened.
            5 -> {
                val context = first as Context
                preferencesDataStoreFile(context, (second as PreferenceDataStoreSingletonDelegate).name)
            }
            6 -> {
                val viewModel = first as LoginSettingsViewModel
                // The expected contact type is cleared before routing, so a value set by an
                // earlier request does not stay in place while this confirmation is shown.
                viewModel.expectedConfirmedContactType = null
                val router = viewModel.router
                val item = second as LoginSettingsContactItem
                router.showContactConfirmation(item.uuid.toString(), item.contact, item.type)
                Unit
            }
            7 -> {
                val action = IndexedAction(second as ChangePasswordRouter, 8)
                doIfNotEmpty(first as String, action)
                Unit
            }
            8 -> {
                val method = second as Method
                // getMethod finds a public method, inherited ones included, by the name and
                // parameter types of the method in second, and throws NoSuchMethodException when
                // none matches, so an absent method surfaces as an exception rather than as false.
                val implementedMethod = (first as Class<*>).getMethod(method.name, *method.parameterTypes)
                with(ReflectionUtils) {
                    // True only when the method found is public and ReflectionUtils judges that it
                    // returns the return type declared on the method in second.
                    implementedMethod.isPublic && implementedMethod.doesReturn(method.returnType)
                }
            }
            // Kinds 9, 12, 15, 16, 21 and 23 share one shape: a TaggedLambda over the store
            // factory in second and the controller goes to provideStore, keyed by the controller's
            // fragment and a store class, and the provided store is returned.
            9 -> {
                val controller = first as LauncherController
                val fragment = controller.fragment
                val factory = TaggedLambda(2, second as LauncherStoreFactory, controller)
                provideStore(fragment, LauncherStore::class, factory)
            }
            10 -> {
                (first as SwitchAccountViewModel).itemClick(second as UserExt)
                Unit
            }
            11 -> listOf(first as ButtonModel, second as ButtonModel)
            12 -> {
                val controller = first as ConnectToClientController
                val fragment = controller.fragment
                val factory = TaggedLambda(6, second as ConnectionToClientStoreFactory, controller)
                provideStore(fragment, ConnectionToClientStore::class, factory)
            }
            // Converts the social auth data with the service's converter, then logs in through an
            // auth service taken from the provider; the login result is discarded.
            13 -> {
                val service = first as AuthenticationService
                service.authServiceProvider.get()
                    .loginByExternalAuthData(service.socialAuthDataConverter.convert(second as SocialAuthData))
                Unit
            }
            14 -> {
                val authService = (first as AuthenticationService).authServiceProvider.get()
                val result = second as SsoResult
                // Missing code, token or state values are sent as empty strings, and unlike kind
                // 13 this call's result is returned.
                authService.authBySsoProvider(
                    result.providerName,
                    result.code ?: "",
                    result.token ?: "",
                    result.state ?: "",
                )
            }
            15 -> {
                val controller = first as CodeConnectionController
                val fragment = controller.fragment
                val factory = TaggedLambda(7, second as CodeConnectionStoreFactory, controller)
                provideStore(fragment, CodeConnectionStore::class, factory)
            }
            16 -> {
                val controller = first as EvvaNiaController
                val fragment = controller.fragment
                val factory = TaggedLambda(12, second as EvvaNiaStoreFactory, controller)
                provideStore(fragment, EvvaNiaStore::class, factory)
            }
            // Removes the listener in second from the controller's constraint tracker.
            17 -> {
                (first as ConstraintController<Any?>).tracker.removeListener(second as ConstraintListener<Any?>)
                Unit
            }
            18 -> {
                (first as AppUpdateManager).unregisterListener(second as AppUpdateListener)
                Unit
            }
            19 -> {
                val manager = first as VeldenixManagerImpl
                // The coroutine runs in the fragment's view lifecycle scope, so it is cancelled
                // when that view is destroyed, and reading viewLifecycleOwner throws if the
                // fragment has no view at that moment.
                manager.fragment.viewLifecycleOwner.lifecycleScope
                    .launch(block = SocialAuthCoroutine(manager, second as SocialProvider))
                Unit
            }
            20 -> {
                val accounts = AccountListParser(first as Context).parse()
                // The account list view is hidden only when parsing finds no accounts; otherwise
                // its visibility is left unchanged, and the parsed list is returned either way.
                if (accounts.isEmpty()) {
                    (second as AccountListView).visibility = View.GONE
                }
                accounts
            }
            21 -> {
                val controller = first as MajorFragmentController
                val fragment = controller.fragment
                val factory = TaggedLambda(14, second as MajorFragmentStoreFactory, controller)
                provideStore(fragment, MajorFragmentStore::class, factory)
            }
            22 -> {
                // Both casts sit inside the try, so any Exception from them or from reporting is
                // swallowed and the case still returns Unit.
                try {
                    AppMetrica.reportEvent((first as AppMetricaContentType).key, second as Map<String, Any?>?)
                } catch (e: Exception) {
                    // ошибки отправки статистики игнорируются
                }
                Unit
            }
            23 -> {
                val controller = first as WelriTecController
                val fragment = controller.fragment
                val factory = TaggedLambda(15, second as WelriTecStoreFactory, controller)
                // Unlike its sibling cases, this store is requested under the general Store class
                // rather than a specific store type.
                provideStore(fragment, Store::class, factory)
            }
            24 -> {
                (first as Prefs).language.value = second as String
                Unit
            }
            25 -> {
                val onCanceled = (first as PinCodeFeatureImpl).onCanceled
                // The cancel signal is emitted first and the optional callback in second runs
                // afterwards; a null callback is skipped.
                onCanceled.value = Unit
                (second as Function0<*>?)?.invoke()
                Unit
            }
            26 -> {
                (first as PinCodeFeatureImpl).onPeriodChanged.value = second as PinCodePeriod
                Unit
            }
            27 -> {
                // Replaces the feature's repository producer with an ActionLambda over the
                // repository in second and the fixed tag 7.
                val producer = ActionLambda(second as PinCodeRepository, 7)
                (first as PinCodeFeatureImpl).repositoryProducer = producer
                Unit
            }
            else -> TranslationQualityExecutor(
                first as InitiatorStreamingInteractionInterface,
                second as ClientWindowInterface,
            )
        }
    }
}

/*
 * Reads and changes the login notification settings of the last authenticated user. Methods look
 * up that user through the auth service, read the user record or notification settings from the
 * user service and the person profile from the profile controller, and map them into
 * LoginSettingsInfo. Rx wrappers run the blocking calls only on subscription, mapExceptions turns
 * service errors into domain errors, and currentAuthTypeSubject holds the last known login type as
 * an Int for observers.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.NoVerifiedEmailException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.NoVerifiedPhoneException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.profiles.generated.DetailedProfileCombinedModel
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.NoConfirmedEmailException
import ru.gardetra.sbis.user_service.generated.NoConfirmedPhoneException
import ru.gardetra.sbis.user_service.generated.NotificationSettings
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException

/**
 * Providers are read with get() on each use rather than kept in fields.
 */
internal class LoginSettingsRepository(
    private val personDetailedControllerProvider: DependencyProvider<PersonDetailedController>,
    private val userService: DependencyProvider<IUserService>,
    private val authService: DependencyProvider<AuthService>,
    internal val settingsMapper: LoginSettingsMapper,
    private val loginTypeMapper: LoginTypeMapper,
    internal val currentAuthTypeSubject: BehaviorSubject<Int>
) {

    /**
     * Fixed list that does not depend on the user's current setting or on any service call.
     */
    fun getAvailableLoginTypes(): List<LoginType> {
        return listOf(LoginType.SMS_AUTH, LoginType.NONE)
    }

    /**
     * Runs when subscribed. The user's loginNotification value is mapped to an Int and pushed to
     * the subject, so its subscribers see the stored type.
     */
    fun prefetchAuthType(): Completable = Completable.fromCallable {
        mapExceptions {
            val emailConfirmState = userService.get().readOrThrow(getLastAuthUser()).loginNotification
            currentAuthTypeSubject.onNext(loginTypeMapper.map(emailConfirmState))
        }
    }

    /**
     * Synchronous and not wrapped in mapExceptions, so service errors reach the caller unchanged.
     * The !! throws NullPointerException when the cache has no profile for the current person.
     */
    fun getSettingsFromCache(): LoginSettingsInfo {
        val loginNotificationSettings =
            userService.get().getLoginNotificationSettings(authService.get().lastAuthUserOrThrow)
        val fromCache = personDetailedControllerProvider.get().getFromCache(getCurrentPersonUuid())!!
        return settingsMapper.map(loginNotificationSettings, fromCache)
    }

    fun setLoginSettingsType(type: LoginType): Completable {
        return Completable.fromCallable {
            mapExceptions {
                // The subject is updated only after setEmailConfirmState returns. If that call
                // throws, the mapped error is raised and the subject keeps its previous value.
                userService.get().setEmailConfirmState(getLastAuthUser(), loginTypeMapper.map(type))
                currentAuthTypeSubject.onNext(type.typeRes)
            }
        }
    }

    fun getSettingsFromCloud(): Single<LoginSettingsInfo> {
        return Single.fromCallable {
            mapExceptions {
                // Unlike getSettingsFromCache, the profile comes from getFromCacheAndStartSync,
                // which also starts a sync.
                settingsMapper.map(getLoginNotificationSettings(), getCurrentDetailedProfileModel())
            }
        }
    }

    fun observeSettingUpdates(): Observable<LoginSettingsInfo> =
        Observable.create { emitter ->
            val subscription = SettingUpdatesSubscription(this, emitter)
            // Each subscriber registers its own callback, which receives refresh events for any
            // person and filters them. Disposing the Observable disables this event subscription.
            val eventSubscription = personDetailedControllerProvider.get().dataRefreshed().subscribe(subscription)
            emitter.setCancellable { eventSubscription.disable() }
        }

    fun getCurrentPersonUuid(): UUID {
        // Makes two lookups: the last authenticated user id, then that user's record. personId is
        // a string, and UUID.fromString throws IllegalArgumentException if it is malformed.
        return UUID.fromString(
            (userService.get()
                .readOrThrow(authService.get().lastAuthUserOrThrow)).personId)
    }

    internal fun getCurrentDetailedProfileModel(): DetailedProfileCombinedModel =
        personDetailedControllerProvider.get().getFromCacheAndStartSync(getCurrentPersonUuid())

    private fun getLastAuthUser(): UUID = authService.get().lastAuthUserOrThrow

    internal fun getLoginNotificationSettings(): NotificationSettings =
        userService.get().getLoginNotificationSettings(authService.get().lastAuthUserOrThrow)

    companion object {
        /**
         * Преобразует исключения сервисов в ошибки домена настроек входа.
         */
        @JvmStatic
        inline fun <T> mapExceptions(function: () -> T): T {
            try {
                return function.invoke()
            } catch (e: Exception) {
                // Checks run in order and the first match wins. An exception matching none of them
                // is rethrown unchanged.
                if (e is NoConfirmedEmailException) {
                    throw NoVerifiedEmailException(e.errorUserMessage)
                }

                if (e is NoConfirmedPhoneException) {
                    throw NoVerifiedPhoneException(e.errorUserMessage)
                }

                if (e is WrongApproveCodeException) {
                    throw CodeIncorrectError(e.errorUserMessage)
                }

                // InternetConnectionError is built without arguments, so the network error's
                // message is dropped.
                if (e is NetworkException) {
                    throw InternetConnectionError()
                }

                if (e is SbisException) {
                    throw ExceptionWithUserMessage(e.message)
                }

                throw e
            }
        }
    }
}

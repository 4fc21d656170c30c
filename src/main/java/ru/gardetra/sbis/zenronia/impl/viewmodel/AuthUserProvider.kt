package ru.gardetra.sbis.zenronia.impl.viewmodel

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 * Провайдер, обеспечивающий аутентификацию скрытого внешнего пользователя через интеграцию со скринлоком
 */
internal class AuthUserProvider @Inject constructor(
    private val lockScreenFeature: FeatureProvider<LockScreenFeature>?
) {

    /**
     * Аутентифицировать пользователя по [userUUID]
     */
    suspend fun authByUserId(userUUID: UUID) {
        // Returns without authenticating or reporting an error when the lock screen provider is
        // absent or yields no feature.
        val feature = lockScreenFeature?.get() ?: return
        feature.authByHiddenExternalUser(userUUID)
    }

    /**
     * Идентификатор текущего авторизованного пользователя, null если вход не выполнен
     */
    fun getUserUUID(): UUID? = AuthService.instance().lastAuthUser
}

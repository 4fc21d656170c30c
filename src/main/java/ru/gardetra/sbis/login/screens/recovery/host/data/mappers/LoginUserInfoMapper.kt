/*
 * Converts a controller LoginInfo into a UserInfo by copying its login and id, in the form of an
 * RxJava mapping function.
 */
package ru.gardetra.sbis.login.screens.recovery.host.data.mappers

import io.reactivex.functions.Function
import ru.gardetra.sbis.auth_register.generated.LoginInfo
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Маппер логина контроллера в [UserInfo].
 */
class LoginUserInfoMapper : Function<LoginInfo, UserInfo> {

    override fun apply(model: LoginInfo): UserInfo = UserInfo(login = model.login, id = model.id)
}

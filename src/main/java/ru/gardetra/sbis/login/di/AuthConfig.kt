package ru.gardetra.sbis.login.di

import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.host.data.AccountType

/**
 * Login flow settings, built once per app component. logoConfigData is the only property that can
 * be reassigned after construction. Because it takes part in equals and hashCode, reassigning it
 * changes both. regTypes defaults to every AccountType. An empty set is accepted here, and
 * LoginSingletonComponentInitializer then hides the registration button.
 */
data class AuthConfig(
    /** Флаг видимости кнопки автоматического обнаружения адреса. */
    val autoDiscoveryVisible: Boolean = false,
    /** Флаг доступности авторизации через соцсети. */
    val registrationSocialAuthEnable: Boolean = true,
    /** Флаг видимости кнопки "Зарегистрироваться". */
    val registrationButtonVisible: Boolean = true,
    /** Флаг разрешения автоматически завершать авторизацию в некоторых случаях. */
    val redirectLoginEnable: Boolean = true,
    /** Флаг включения нижнего отступа. */
    val bottomPaddingEnable: Boolean = false,
    /** Флаг доступности регистрации только для физиков. */
    val registrationForPhysicOnly: Boolean = false,
    /** Флаг отдельных полей ввода фамилии, имени и отчества для регистрации. */
    val separateFioFieldsForRegistration: Boolean = true,
    /** Флаг доступности восстановления данных аккаунта */
    val recoveryAllowed: Boolean = true,
    /** Флаг использования прод-хоста для авторизации в релизной сборке. */
    val initialProdHostForAuthInReleaseMode: Boolean = true,
    /** Флаг возможности авторизации с помощью QR кода */
    val allowQrCodeRegistration: Boolean = true,
    /** Флаг сброса режима дебага при выходе */
    val clearDebugModeOnLogout: Boolean = true,
    /** Флаг видимости кнопки входа в демо-режим */
    val demoButtonVisible: Boolean = true,
    /** Настройки логотипа */
    val logoConfig: SbisLogoType = SbisLogoType.IconText,
    /** Настройки для отображения логотипа из web-ресурсов */
    var logoConfigData: LogoConfigData = LogoConfigData(),
    /** Флаг, указывающий, будет ли device_id добавлен в root-параметры авторизации. */
    val addDeviceIdToRoot: Boolean = false,
    /** Флаг, указывающий, нужно ли восстанавливать цвет статус-бара после успешного входа. */
    val restoreStatusBarColor: Boolean = false,
    /** Типы аккаунтов для авторизации/регистрации. */
    val regTypes: Set<AccountType> = AccountType.entries.toSet()
)

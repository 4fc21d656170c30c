/*
 * Declares the shared objects that the common login component exposes to other login modules: the
 * application, session interactor and state, host handling, stored prefs, cookies and the API
 * service provider. As a Feature, it is reached through the plugin system, and
 * BaseLoginSingletonComponentProvider returns the instance held by AuthCommonPlugin.
 */
package ru.gardetra.sbis.login.common.di

import android.app.Application
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Общий компонент авторизации, доступный другим модулям входа.
 */
interface BaseLoginSingletonComponent : Feature {
    val context: Application
    val baseDependency: AuthCommonDependency
    val loginInterface: LoginInterface
    val sessionInteractor: SessionInteractor
    val sessionStateController: SessionStateController
    val hostInteractor: HostInteractor
    val prefs: Prefs
    val cookieManager: CookieManager
    val apiServiceProvider: ApiService.Provider
}

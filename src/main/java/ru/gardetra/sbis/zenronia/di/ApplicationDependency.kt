package ru.gardetra.sbis.zenronia.di

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.version_checker_decl.VersioningFeature

/**
 * Внешние зависимости компонента приложения: версионирование, авторизация и api-сервис.
 */
interface ApplicationDependency : VersioningFeature, LoginInterface.Provider, ApiService.Provider

/*
 * Pulls the versioning graph's API client, network helper and application name out of the
 * VersioningDependency passed in, and opens the module's own SharedPreferences file.
 */
package ru.gardetra.sbis.version_checker.di.singleton

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.version_checker.contract.VersioningDependency

/**
 * Модуль зависимостей версионирования.
 */
class VersioningSingletonModule {

    fun provideApiService(dependency: VersioningDependency): ApiService = dependency.apiService()

    fun provideNetworkUtils(dependency: VersioningDependency): NetworkUtils = dependency.getNetworkUtils()

    fun provideAppName(dependency: VersioningDependency): String = dependency.versioningSettings.getAppName()

    /**
     * MODE_PRIVATE limits the file to this app, and Android returns the same instance for the same
     * name, so every caller shares one store.
     */
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val PREFERENCES_NAME = "versioning_preferences"
    }
}

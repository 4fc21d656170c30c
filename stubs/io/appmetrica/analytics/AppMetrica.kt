// Stand-in for the AppMetrica analytics SDK (its reporting server can't be had here): keeps what the app reports in memory.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context
import io.appmetrica.analytics.profile.UserProfile

class AppMetricaConfig private constructor(val apiKey: String) {

    class Builder internal constructor(private val apiKey: String) {
        fun build() = AppMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object AppMetrica {

    var config: AppMetricaConfig? = null
        private set
    var userProfileId: String? = null
        private set
    val reports = mutableListOf<Any>()

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        // Only stores the config; the SDK's activate starts the library.
        this.config = config
    }

    /**
     * Does nothing here; the SDK's version tracks activity lifecycle itself.
     */
    @JvmStatic
    fun enableActivityAutoTracking(application: Application) = Unit

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {
        reports += eventName to attributes
    }

    @JvmStatic
    fun reportEvent(eventName: String, jsonValue: String?) {
        reports += eventName to jsonValue
    }

    @JvmStatic
    fun reportError(message: String, error: Throwable?) {
        reports += message to error
    }

    @JvmStatic
    fun setUserProfileID(profileId: String?) {
        userProfileId = profileId
    }

    @JvmStatic
    fun reportUserProfile(profile: UserProfile) {
        reports += profile
    }
}

/*
 * Builds one VK ID dependency per call, chosen by the integer kind, and returns it as Any, so
 * callers must cast the result. Most branches read the value of other deps members and cast it to
 * a concrete type, so a wrong type there fails with ClassCastException when that service is built.
 * Service credentials come from the meta-data of the AuthActivity manifest entry and are assembled
 * into a client id, a secret and a redirect URL.
 */
package app.vkid.di

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import com.vk.id.AuthOptionsCreator
import com.vk.id.AuthResultHandler
import com.vk.id.internal.api.VKIDApiService
import com.vk.id.internal.auth.AuthActivity
import com.vk.id.internal.auth.AuthProvidersChooserDefault
import com.vk.id.internal.auth.ServiceCredentials
import com.vk.id.internal.auth.app.SilentAuthServicesProvider
import com.vk.id.internal.auth.app.TrustedProvidersCache
import com.vk.id.internal.auth.device.DeviceIdProvider
import com.vk.id.internal.di.VKIDDepsProd
import com.vk.id.internal.di.getIntOrThrow
import com.vk.id.internal.di.getStringOrThrow
import com.vk.id.internal.ipc.VkSilentAuthInfoProvider
import com.vk.id.internal.store.PrefsStore
import com.vk.id.internal.user.UserDataFetcher

// Selector values for the dependency built by ServicesFactory; any other value builds a VkSilentAuthInfoProvider.
private object ServiceType {
    const val AUTH_OPTIONS_PROVIDER = 0
    const val AUTH_PROVIDERS_CHOOSER = 1
    const val AUTH_RESULT_CODE_HANDLER = 2
    const val PREFS_STORE = 3
    const val SERVICE_CREDENTIALS = 4
    const val SILENT_AUTH_SERVICE_PROVIDER = 5
    const val TRUSTED_PROVIDER_CACHE = 6
    const val USER_DATA_FETCHER = 7
}

/**
 * kind is fixed per instance, so one instance always yields the same service type, but as a new
 * object on every invoke.
 */
internal class ServicesFactory(
    private val deps: VKIDDepsProd,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Unlike other branches, this one passes deps.m, deps.b and deps.l themselves rather than
        // their values, so none of them is read here.
        ServiceType.AUTH_OPTIONS_PROVIDER -> AuthOptionsCreator(
            context = deps.a,
            clientId = deps.n,
            deviceIdProvider = deps.m,
            serviceCredentials = deps.b,
            prefs = deps.l,
        )
        // The chooser gets a freshly built SilentAuthServicesProvider with the same arguments as
        // the SILENT_AUTH_SERVICE_PROVIDER branch.
        ServiceType.AUTH_PROVIDERS_CHOOSER -> {
            val authServicesProvider = SilentAuthServicesProvider(
                context = deps.a,
                trustedProvidersCache = deps.e.value as TrustedProvidersCache,
            )

            AuthProvidersChooserDefault(
                context = deps.a,
                silentAuthServicesProvider = authServicesProvider,
            )
        }
        // Everything except context, dispatchers and the callbacks holder is read through value
        // and cast at build time.
        ServiceType.AUTH_RESULT_CODE_HANDLER -> AuthResultHandler(
            context = deps.a,
            dispatchers = deps.dispatchers,
            callbacksHolder = deps.authCallbacksHolder,
            deviceIdProvider = deps.m.value as DeviceIdProvider,
            prefs = deps.l.value as PrefsStore,
            serviceCredentials = deps.b.value as ServiceCredentials,
            apiService = deps.d.value as VKIDApiService,
        )
        ServiceType.PREFS_STORE -> PrefsStore(deps.a)
        // The client id key is read as an int and turned into text, while the other three keys are
        // read as strings.
        ServiceType.SERVICE_CREDENTIALS -> {
            val vkidKey = "VKIDClientID"
            val vkidSecretKey = "VKIDClientSecret"
            val vkidSchemeKey = "VKIDRedirectScheme"
            val vkidHostKey = "VKIDRedirectHost"

            val componentName = ComponentName(deps.a, AuthActivity::class.java)
            // API 33 added the ComponentInfoFlags overload, so older versions use the deprecated
            // int-flag call with the same bits. Either call throws NameNotFoundException if
            // AuthActivity is not in the manifest.
            val activityInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val flags = PackageManager.ComponentInfoFlags.of(
                        (PackageManager.GET_META_DATA or PackageManager.GET_ACTIVITIES).toLong()
                    )
                    deps.a.packageManager.getActivityInfo(componentName, flags)
                } else {
                    @Suppress("DEPRECATION")
                    deps.a.packageManager.getActivityInfo(
                        componentName,
                        PackageManager.GET_META_DATA or PackageManager.GET_ACTIVITIES
                    )
                }
            val metaData = activityInfo.metaData

            ServiceCredentials(
                clientID = metaData.getIntOrThrow(vkidKey).toString(),
                clientSecret = metaData.getStringOrThrow(vkidSecretKey),
                redirectUrl = metaData.getStringOrThrow(vkidSchemeKey) + "://" +
                        metaData.getStringOrThrow(vkidHostKey),
            )
        }
        ServiceType.SILENT_AUTH_SERVICE_PROVIDER -> SilentAuthServicesProvider(
            context = deps.a,
            trustedProvidersCache = deps.e.value as TrustedProvidersCache,
        )
        // Only the client id and secret are taken from the credentials, and deps.d is passed
        // itself rather than its value.
        ServiceType.TRUSTED_PROVIDER_CACHE -> {
            val serviceCredentials = deps.b.value as ServiceCredentials

            TrustedProvidersCache(
                apiService = deps.d,
                clientId = serviceCredentials.clientID,
                clientSecret = serviceCredentials.clientSecret,
                dispatchers = deps.dispatchers,
            )
        }
        // Both the credentials and the silent auth info provider are read and cast when the
        // fetcher is built.
        ServiceType.USER_DATA_FETCHER -> {
            UserDataFetcher(
                dispatchers = deps.dispatchers,
                serviceCredentials = deps.b.value as ServiceCredentials,
                vkSilentAuthInfoProvider = deps.vkSilentAuthInfoProvider.value as VkSilentAuthInfoProvider
            )
        }
        else -> {
            // This fallback is reached by any kind outside 0 to 7, for example 8 or -1.
            val silentAuthServicesProvider = deps.c.value as SilentAuthServicesProvider
            val deviceIdProvider = deps.m.value as DeviceIdProvider
            VkSilentAuthInfoProvider(
                context = deps.a,
                silentAuthServicesProvider = silentAuthServicesProvider,
                deviceIdProvider = deviceIdProvider,
            )
        }
    }
}

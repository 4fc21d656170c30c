/*
 * Plugin that exposes an ApiService.Provider and requires a CookieManagerProvider, which the
 * dependency builder passes into featureProvider. The provider and the ApiService it returns are
 * both created lazily on first use. Every call to apiService() returns the same ApiService
 * instance.
 */
package ru.gardetra.sbis.network_native

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для работы с сетью соединений
 *
 */
object NetworkPlugin : BasePlugin<Unit>() {

   /** Провайдер фич, используемый плагином */
   internal lateinit var featureProvider: FeatureProvider<CookieManagerProvider>

   override val api: Set<FeatureWrapper<out Feature>> = setOf(
       FeatureWrapper(ApiService.Provider::class.java) { getApiServiceProvider() },
   )

   override val dependency: Dependency = Dependency.Builder()
       .require(CookieManagerProvider::class.java) { featureProvider = it }
       .build()

   override val customizationOptions = Unit

   /** Получить провайдера для работы с [ApiService] */
   fun getApiServiceProvider(): ApiService.Provider = apiServiceProviderLazy.value

   /**
    * The anonymous provider reads the lazy apiService on each call, so ApiService.instance() runs
    * at the first apiService() call and not when the provider is built.
    */
   private val apiServiceProviderLazy = lazy {
      object : ApiService.Provider {
         override fun apiService(): ApiService = NetworkPlugin.apiService
      }
   }

   /** Реализация [ApiService] */
   private val apiService: ApiService by lazy {
      ApiService.instance()
   }
}

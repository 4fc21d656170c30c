/*
 * Registers the permission module as a plugin. It declares a dependency on the common singleton
 * component, stores that provider when it is supplied, and in initialize builds the permission
 * singleton component from it. The exposed PermissionFeature is read lazily through a lambda, so
 * initialize must run before the feature is requested.
 */
package ru.gardetra.sbis.permission

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.permission.di.PermissionSingletonComponent
import ru.gardetra.sbis.permission.di.PermissionSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Плагин для модуля разрешений.
 */
object PermissionPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var singletonComponent: PermissionSingletonComponent

    /**
     * Провайдер общего синглтон-компонента.
     */
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PermissionFeature::class.java) { singletonComponent.permissionFeature }
    )

    /**
     * The require callback only stores the provider, which initialize needs.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .build()

    override val customizationOptions: Unit = Unit

    override fun initialize() {
        val initializer: BaseSingletonComponentInitializer<PermissionSingletonComponent> = PermissionSingletonComponentInitializer()
        // The common component is fetched from its provider only at this point.
        singletonComponent = initializer.init(commonSingletonComponent.get())
    }


}

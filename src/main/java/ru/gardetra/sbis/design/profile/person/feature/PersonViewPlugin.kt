package ru.gardetra.sbis.design.profile.person.feature

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин представления персоны: предоставляет [PersonViewComponent].
 */
object PersonViewPlugin : BasePlugin<Unit>() {

    @JvmField
    val personViewComponentImpl: PersonViewComponent = PersonViewComponentImpl()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PersonViewComponent::class.java) { personViewComponentImpl }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}

package ru.gardetra.sbis.design.profile.person.feature

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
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

    private var personClickListenerProvider: FeatureProvider<*>? = null
    private var personActivityStatusNotifierProvider: FeatureProvider<PersonActivityStatusNotifier>? = null

    /** Поставщик уведомлений о статусе активности персон, если он подключён. */
    val personActivityStatusNotifier: PersonActivityStatusNotifier?
        get() = personActivityStatusNotifierProvider?.get()

    /** Запомнить поставщика обработчика нажатий на фото персоны. */
    fun setPersonClickListenerProvider(provider: FeatureProvider<*>) {
        personClickListenerProvider = provider
    }

    /** Запомнить поставщика уведомлений о статусе активности персон. */
    @Suppress("UNCHECKED_CAST")
    fun setPersonActivityStatusNotifier(provider: FeatureProvider<*>) {
        personActivityStatusNotifierProvider = provider as FeatureProvider<PersonActivityStatusNotifier>
    }

    override val dependency: Dependency = Dependency.Builder()
        .optional(PersonActivityStatusNotifier::class.java) { setPersonActivityStatusNotifier(it) }
        .build()

    override val customizationOptions: Unit = Unit
}

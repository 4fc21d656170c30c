package ru.gardetra.sbis.design.profile.person.feature

import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент представления персоны: модули, использующие [ru.gardetra.sbis.design.profile.person.PersonView],
 * требуют его подключения.
 */
interface PersonViewComponent : Feature

/** Реализация [PersonViewComponent]. */
class PersonViewComponentImpl : PersonViewComponent

/** Объявляет обязательную зависимость от [PersonViewComponent]. */
fun Dependency.Builder.requirePersonViewComponent(): Dependency.Builder =
    require(PersonViewComponent::class.java) { }

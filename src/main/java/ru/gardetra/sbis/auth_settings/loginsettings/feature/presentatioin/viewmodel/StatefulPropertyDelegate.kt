/*
 * Lets a StatefulViewModel property live in its saved state, keyed by the property's name.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.mvvm.StatefulViewModel

/**
 * Обеспечивает возможность хранить свойство в состоянии модели.
 * Дополнительно поддерживает значение по умолчанию.
 */
internal class StatefulPropertyDelegate<T>(private val model: StatefulViewModel, private val defaultValue: T?) :
    ReadWriteProperty<StatefulViewModel, T?> {
    /**
     * A missing or null stored value yields defaultValue.
     */
    override fun getValue(thisRef: StatefulViewModel, property: KProperty<*>): T? =
        model.state.get<T>(property.name) ?: defaultValue

    /**
     * Writing null stores null under the key, so the next read returns defaultValue.
     */
    override fun setValue(thisRef: StatefulViewModel, property: KProperty<*>, value: T?) {
        thisRef.state.set(property.name, value)
    }
}

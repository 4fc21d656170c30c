/*
 * A bound, mutable property reference whose get and set pick the receiver type and property from
 * kind; the name and signature passed up only describe the reference. Kinds 0 and 3 reach
 * RadioGroupStyleHolder.hierarchyPadding, 1 and 2 reach MoneyInputViewController.fraction, 4 to 7
 * reach the value of a MutableStateFlow, and any other kind reaches
 * SbisRoundButtonController.icon. Each kind must be paired with a receiver of the matching type,
 * or the cast throws ClassCastException.
 */
package prirozo

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonController
import ru.gardetra.sbis.design.radio_group.control.RadioGroupStyleHolder
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewController

/**
 * Ссылка на изменяемое свойство привязанного объекта.
 * Какое свойство читается и записывается, определяет [kind].
 */
class StylePropertyReference(
    flags: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    private val kind: Int
) : MutablePropertyReference0Impl(boundReceiver, owner, name, signature, flags) {

    /**
     * Shortcut for the hierarchyPadding reference: flags 0 and kind 0, with the owner, name and
     * JVM getter signature of that property.
     */
    constructor(boundReceiver: Any?) : this(
        0,
        boundReceiver,
        RadioGroupStyleHolder::class.java,
        "hierarchyPadding",
        "getHierarchyPadding()I",
        0
    )

    override fun get(): Any? = when (kind) {
        0, 3 -> (receiver as RadioGroupStyleHolder).hierarchyPadding
        1, 2 -> (receiver as MoneyInputViewController).fraction
        4, 5, 6, 7 -> (receiver as MutableStateFlow<*>).value
        else -> (receiver as SbisRoundButtonController).icon
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        when (kind) {
            // The value may be any Number and is narrowed with toInt, so a Long 12 stores 12 and a
            // Double 12.7 stores 12.
            0, 3 -> (receiver as RadioGroupStyleHolder).hierarchyPadding = (value as Number).toInt()
            1, 2 -> (receiver as MoneyInputViewController).fraction = value as MoneyInputViewFraction
            // The written value is not type-checked here, so it must match the flow's element
            // type.
            4, 5, 6, 7 -> (receiver as MutableStateFlow<Any?>).value = value
            else -> (receiver as SbisRoundButtonController).icon = value as SbisButtonIcon
        }
    }
}

/*
 * Wraps the updateOnPropertiesChanged call of a password or value-selection controller in a
 * no-argument function, so both controller kinds share one callback type.
 */
package app.input

import ru.gardetra.sbis.design.view.input.password.api.PasswordInputViewController
import ru.gardetra.sbis.design.view.input.selection.api.ValueSelectionInputViewController

internal typealias UpdateOnPropertiesChangedRef = () -> Unit

/**
 * Each call builds a new lambda, so two refs for the same controller are distinct, unequal
 * objects.
 */
internal fun updateOnPropertiesChangedRef(controller: PasswordInputViewController): UpdateOnPropertiesChangedRef =
    { controller.updateOnPropertiesChanged() }

internal fun updateOnPropertiesChangedRef(controller: ValueSelectionInputViewController): UpdateOnPropertiesChangedRef =
    { controller.updateOnPropertiesChanged() }

/*
 * Supplies a shared callback that takes a ComponentActivity and does nothing.
 */
package app.startup

import androidx.activity.ComponentActivity

internal object ActivityUnitLambda : (ComponentActivity) -> Unit {
    override fun invoke(activity: ComponentActivity) {}
}

/*
 * Declares a plugin object that contributes nothing: its feature set is empty, it has no
 * dependencies and no customization options, and it exists only so the module stays registrable.
 */
package ru.gardetra.sbis.auth_request_code

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

@Deprecated("Оставлен для обратной совместимости, стоит удалить при возможности вместе с модулем, отвязав auth_verify от него. https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3")
object AuthRequestCodePlugin : BasePlugin<Unit>(){
    /**
     * A custom getter returns a new empty set on each read, so callers never see any feature.
     */
    override val api: Set<FeatureWrapper<out Feature>>
        get() = emptySet()
    override val dependency = Dependency.EMPTY
    override val customizationOptions: Unit
        get() = Unit
}

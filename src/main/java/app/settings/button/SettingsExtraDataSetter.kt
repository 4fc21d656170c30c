package app.settings.button

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ru.gardetra.sbis.settings_screen_common.content.button.SettingsUpdatableExtraInitializer
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Kind 0 puts the received text into the button's extra data, any other kind clears it.
 */
internal class SettingsExtraDataSetter(
    val initializer: SettingsUpdatableExtraInitializer,
    val view: ButtonView,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        // Only kind 0 uses the received value. A null value clears the data as well.
        when (kind) {
            0 -> {
                // value must be a String or null, or the cast throws.
                initializer.setExtraData(view, value as String?)
            }
            else -> {
                initializer.setExtraData(view, null)
            }
        }
    }
}

/*
 * Sets up keyboard show and hide handling for an activity that implements KeyboardAware, handing
 * the shared layout to each helper through a LayoutSupplier; the result of
 * keyboardDetectorFromViewProvider is returned as is.
 */
package app.activity.setup

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizerFromViewProvider
import ru.gardetra.sbis.base_components.keyboard.keyboardDetectorFromViewProvider

/**
 * Инициализация механизма реагирования на скрытие и открытие клавиатуры в Activity обладающих свойством [KeyboardAware].
 */
class KeyboardAwareInitializer : Function2<AppCompatActivity, FrameLayout, Any?> {

    override fun invoke(activity: AppCompatActivity, layout: FrameLayout): Any? {
        // The dispatcher is tied to layout.id and wraps the height resizer; the activity must
        // implement KeyboardAware or the cast throws ClassCastException.
        return keyboardDetectorFromViewProvider(
            activity,
            LayoutSupplier(layout, 0),
            createDispatcherToNestedFragment(
                activity,
                layout.id,
                createViewHeightResizerFromViewProvider(activity as KeyboardAware, LayoutSupplier(layout, 1))
            )
        )
    }

    companion object {
        val instance = KeyboardAwareInitializer()
    }
}

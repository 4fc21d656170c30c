/*
 * Bundles a settings item with resources and a delegate into a no-argument callable, so a click or
 * long click can be stored and run later. Each subclass forwards to the matching handler on the
 * item.
 */
package settings

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

sealed class ItemClickAction(
    protected val item: Item,
    protected val resources: Resources,
    protected val delegate: Delegate
) : () -> Unit {

    class OnClick(
        item: Item,
        resources: Resources,
        delegate: Delegate
    ) : ItemClickAction(item = item, resources = resources, delegate = delegate) {

        override operator fun invoke() {
            item.onClick(resources, delegate)
        }
    }

    class OnLongClick(
        item: Item,
        resources: Resources,
        delegate: Delegate
    ) : ItemClickAction(item = item, resources = resources, delegate = delegate) {

        override operator fun invoke() {
            item.onLongClick(resources, delegate)
        }
    }
}

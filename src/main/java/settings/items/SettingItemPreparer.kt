/*
 * Turns a view's prepare call into a one-argument function. Each call casts its argument to Item
 * and passes it to the view with the stored lifecycle owner, resources, optional displayer and
 * action.
 */
package settings.items

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen.view.SettingItemList
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

private class SettingItemPreparer(
    private val view: SettingItemList,
    private val lifecycleOwner: LifecycleOwner,
    private val resources: Resources,
    private val displayer: Delegate?,
    private val action: () -> Unit
) :  (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val item = p1 as Item
        this.view.prepare(this.lifecycleOwner, item, this.resources, this.displayer, this.action)
    }
}

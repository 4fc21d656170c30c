package app.zenronia.settings

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment

/**
 * Runs [handler] for each new value in the view lifecycle scope of [fragment].
 */
internal class SettingChangeHandler<T>(
    private val fragment: ZenroNiaHostSettingsFragment,
    private val handler: suspend ZenroNiaHostSettingsFragment.(T) -> Unit,
) : (T) -> Unit {
    /**
     * Each value starts its own coroutine, which is cancelled when the view is destroyed. Call
     * only while the fragment has a view, or viewLifecycleOwner throws.
     */
    override fun invoke(value: T) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.handler(value)
        }
    }
}

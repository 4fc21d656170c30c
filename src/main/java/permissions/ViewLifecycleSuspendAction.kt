package permissions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment

/**
 * Скрывает кнопку "назад" в тулбаре на планшетах, пока view фрагмента запущена.
 *
 * @property fragment фрагмент для которого создается action
 */
internal class ViewLifecycleSuspendAction(
    private val fragment: ZenroNiaPermissionsSettingsFragment
) {

    suspend operator fun invoke() {
        // Suspends until the view is destroyed; the block runs again each time the view reaches
        // STARTED, so visibility is reapplied on every return.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.setToolbarBackButtonVisibility(
                visible = !DeviceConfigurationUtils.isTablet(fragment.requireContext())
            )
        }
    }
}

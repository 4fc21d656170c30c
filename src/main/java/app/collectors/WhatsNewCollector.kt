/*
 * On each emission, shows the main screen, then opens what's new if the feature asks for it:
 * through the feature into the nav host container on tablets, or by nav-controller navigation on
 * phones.
 */
package app.collectors

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

class WhatsNewCollector(private val fragment: ZenroNiaHostFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.showMainScreen()
        // If isNeedShow is false, the method returns here, after the main screen has already been
        // shown.
        val feature = fragment.sbisWhatsNewFeature.get().takeIf { it.isNeedShow } ?: return
        if (DeviceConfigurationUtils.isTablet(fragment.requireContext())) {
            feature.openIfNeeded(
                fragment.requireActivity().supportFragmentManager,
                R.id.zenronia_nav_host_fragment,
                false
            )
        } else {
            fragment.navController.navigate(R.id.openWhatsNewFragment)
        }
    }
}

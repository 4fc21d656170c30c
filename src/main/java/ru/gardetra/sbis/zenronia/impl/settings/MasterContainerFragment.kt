/*
 * Abstract base for the settings screen. Subclasses must assign the view model and the item
 * provider that the base container reads through the two getters; reading either before assignment
 * throws UninitializedPropertyAccessException. The DI component is resolved lazily on first
 * access. A lifecycle collector runs for as long as the fragment's view exists.
 */
package ru.gardetra.sbis.zenronia.impl.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.zenronia.settings.MasterLifecycleCollector
import app.zenronia.settings.ZenroNiaComponentGetter
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_app_components.BaseMasterContainerFragment
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent

/**
 * Basic fragment for ZenroNia settings screen
 *
 */
abstract class MasterContainerFragment : BaseMasterContainerFragment() {

    internal lateinit var settingsViewModel: SettingsViewModel

    internal lateinit var settingItemsProvider: SettingItemsProvider

    /**
     * lazy uses the getter's instance as its initializer, so the component is resolved once, on
     * the first read of component, under the default synchronized lazy.
     */
    private val componentLazy = lazy(ZenroNiaComponentGetter.instance)

    internal val component: ZenroNiaComponent get() = componentLazy.value

    override fun getTViewModel() = settingsViewModel

    override fun getItemProvider() = settingItemsProvider

    override fun isLargeTitle() = false

    override fun getNeedPullToRefresh() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch { MasterLifecycleCollector(this@MasterContainerFragment)() }
    }
}

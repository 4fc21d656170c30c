package ru.gardetra.sbis.base_app_components

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.toolbar.ToolbarContentCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_app_components.databinding.FragmentSettingsMasterContainerBinding
import ru.gardetra.sbis.base_app_components.settings.SettingItemsProvider
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenFeature
import ru.gardetra.sbis.settings_screen.view.ProvideDelegate
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Экран-контейнер настроек: тулбар и экран настроек, наполняемый пунктами из [getTViewModel].
 */
abstract class BaseMasterContainerFragment : Fragment() {

    private var viewHolder: FragmentSettingsMasterContainerBinding? = null

    private var backButtonCallback: (() -> Unit)? = null

    abstract fun getTViewModel(): SettingsViewModel

    abstract fun getItemProvider(): SettingItemsProvider

    open fun isLargeTitle(): Boolean = true

    open fun isLargeStubTitle(): Boolean = isLargeTitle()

    open fun getNeedPullToRefresh(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSettingsMasterContainerBinding.inflate(inflater, container, false).also { viewHolder = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(BaseAppComponentsResources.Ids.settings_fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    BaseAppComponentsResources.Ids.settings_fragment_container,
                    SettingsScreenFeature().getFragment(
                        provideDelegate = ProvideDelegate { HostDelegate(it) },
                        needPullToRefresh = getNeedPullToRefresh()
                    )
                )
                .commitNow()
        }
        // Подклассы создают view model в своём onViewCreated, поэтому чтение начинается со старта view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val viewModel = getTViewModel()
                launch { viewModel.content.collect(SettingsContentCollector(this@BaseMasterContainerFragment)) }
                launch { viewModel.title.map { it.ifEmpty { null } }.collect(ToolbarContentCollector(this@BaseMasterContainerFragment)) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewHolder = null
    }

    fun setToolbarBackButtonVisibility(visible: Boolean) {
        viewHolder?.settingsToolbar?.backBtn?.isVisible = visible
    }

    fun setToolbarBackButtonCallback(callback: ((Any?) -> Any?)?) {
        backButtonCallback = callback?.let { { it(null); Unit } }
        viewHolder?.settingsToolbar?.backBtn?.setOnClickListener { backButtonCallback?.invoke() }
    }

    companion object {
        @JvmStatic
        fun `_access$getViewHolder`(fragment: BaseMasterContainerFragment): FragmentSettingsMasterContainerBinding =
            fragment.viewHolder!!
    }
}

/** Навигация экрана настроек [fragment] внутри хоста: новый экран открывается на месте контейнера, "назад" возвращает его. */
private class HostDelegate(private val fragment: Fragment) : SettingsScreenDelegate {

    private val container: Fragment get() = fragment.requireParentFragment()

    override fun popBackStack() {
        container.parentFragmentManager.popBackStack()
    }

    override fun startActivityWithIntent(getIntent: Context.() -> Intent) =
        fragment.startActivity(getIntent(fragment.requireContext()))

    override fun showFragment(getFragment: Context.() -> Fragment) {
        container.parentFragmentManager.beginTransaction()
            .replace(container.id, getFragment(fragment.requireContext()))
            .addToBackStack(null)
            .commit()
    }
}

/*
 * Lets a developer force an update type and enter an app version on the debug screen. The fragment
 * writes each choice straight to the view model, which stores it in the debug state holder, and
 * the fragment redraws the two check marks itself. The view model factory is injected in onAttach,
 * and the view model is created lazily on first use.
 */
package ru.gardetra.sbis.version_checker.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.databinding.VersioningFragmentSettingsVersionUpdateDebugBinding
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Экран отладки обновлений: выбор типа обновления и версии приложения для проверки экранов обновления.
 */
class SettingsVersionUpdateDebugFragment : Fragment() {

    /** Фабрика модели экрана. */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Модель экрана. */
    val viewModel: SettingsVersionUpdateDebugViewModel by lazy {
        // Reading viewModel before injection would hit the uninitialised lateinit factory, so the
        // first access must come after onAttach.
        ViewModelProvider(this, viewModelFactory)[SettingsVersionUpdateDebugViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        VersionCheckerPlugin.versioningComponent.debugComponentFactory().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VersioningFragmentSettingsVersionUpdateDebugBinding.inflate(inflater, container, false)
        // The marks start from the stored type, so a reopened screen shows the earlier choice; a
        // null type hides both.
        showSelectedType(binding, viewModel.selectedType)
        binding.versioningUpdateMandatory.setOnClickListener { setSelectedType(binding, UpdateStatus.Mandatory) }
        binding.versioningUpdateRecommended.setOnClickListener { setSelectedType(binding, UpdateStatus.Recommended) }
        binding.versioningVersionNumber.setValue(viewModel.version)
        // Every value change is saved at once, and a blank value clears the debug version.
        binding.versioningVersionNumber.setOnValueChanged { _, value -> viewModel.onVersionChanged(value) }
        return binding.root
    }

    /** Выбирает тип обновления [type] и отмечает его на экране. */
    fun setSelectedType(binding: VersioningFragmentSettingsVersionUpdateDebugBinding, type: UpdateStatus) {
        viewModel.onTypeSelected(type)
        showSelectedType(binding, type)
    }

    private fun showSelectedType(binding: VersioningFragmentSettingsVersionUpdateDebugBinding, type: UpdateStatus?) {
        binding.versioningUpdateMandatoryMark.isVisible = type == UpdateStatus.Mandatory
        binding.versioningUpdateRecommendedMark.isVisible = type == UpdateStatus.Recommended
    }
}

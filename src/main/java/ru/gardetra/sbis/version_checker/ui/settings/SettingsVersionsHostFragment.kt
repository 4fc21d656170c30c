/*
 * Shows a toolbar over a container that holds the update debug screen as a child fragment.
 */
package ru.gardetra.sbis.version_checker.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.version_checker.R
import ru.gardetra.sbis.version_checker.databinding.VersioningFragmentHostSettingsBinding
import ui.clicks.ClickDispatcher

/**
 * Экран отладочных настроек версионирования: шапка с кнопкой «назад» над [SettingsVersionUpdateDebugFragment].
 */
class SettingsVersionsHostFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VersioningFragmentHostSettingsBinding.inflate(inflater, container, false)
        // The back button may be absent, so the listener is set only when the toolbar exposes one.
        binding.versioningSbisToolbar.backBtn?.setOnClickListener(ClickDispatcher(this, 12))
        // After recreation the child fragment manager restores the child itself, so adding it
        // again would swap it for a fresh one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.versioning_settings_fragment_container, SettingsVersionUpdateDebugFragment())
                .commit()
        }
        return binding.root
    }
}

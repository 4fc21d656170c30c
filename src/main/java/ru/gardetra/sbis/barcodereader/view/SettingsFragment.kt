/*
 * Shows an editable screen of scanner settings. onAttach fetches the shared ScannerSettings for
 * the context. onCreateView inflates the binding and wraps those settings in a
 * ScannerSettingsViewState for the layout. onActivityCreated wires the toolbar's back arrow, and
 * onPause writes the settings back with save(). Settings must be set in onAttach before
 * onCreateView reads them, and the binding exists only between onCreateView and onDestroyView.
 * Each callback opens a PerformanceLogger at its start and calls endTimestamp last.
 */
package ru.gardetra.sbis.barcodereader.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderScannerSettingsBinding
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState

/**
 * Фрагмент для изменения настроек сканера.
 */
class SettingsFragment : Fragment() {
    companion object {
        fun newInstance() = SettingsFragment()
    }

    /**
     * Assigned in onAttach; reading it before then throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    lateinit var settings: ScannerSettings

    /**
     * Non-null only between onCreateView and onDestroyView, the window that every !! use here
     * relies on.
     */
    private var binding: BarcodereaderScannerSettingsBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val logger = PerformanceLogger("SettingsFragment", "onActivityCreated")
        // Runs after onCreateView, so binding is already set; the back arrow hands off to the host
        // activity's back handling.
        binding!!.settingsToolbar.setNavigationOnClickListener { activity!!.onBackPressed() }
        super.onActivityCreated(savedInstanceState)
        logger.endTimestamp()
    }

    override fun onAttach(context: Context) {
        val logger = PerformanceLogger("SettingsFragment", "onAttach")
        super.onAttach(context)

        settings = ScannerSettings.getInstance(context)
        logger.endTimestamp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val logger = PerformanceLogger("SettingsFragment", "onCreateView")
        binding = BarcodereaderScannerSettingsBinding.inflate(inflater, container, false)
        val root = binding!!.root

        if (activity != null) {
            binding!!.settings = ScannerSettingsViewState(settings)
        }
        logger.endTimestamp()
        return root
    }

    override fun onDestroyView() {
        val logger = PerformanceLogger("SettingsFragment", "onDestroyView")
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        logger.endTimestamp()
    }

    override fun onPause() {
        val logger = PerformanceLogger("SettingsFragment", "onPause")
        if (activity != null) {
            // Persists edits made through the view state each time the screen leaves the
            // foreground.
            settings.save()
        }
        super.onPause()
        logger.endTimestamp()
    }
}

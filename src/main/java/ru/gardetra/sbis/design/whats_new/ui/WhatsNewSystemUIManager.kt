/*
 * Adjusts system UI around a fragment. On tablets it makes the nearest enclosing dialog full
 * screen through WhatsNewFullScreenObserver. On phones it changes the activity's status bar color
 * to the fragment's background and chooses icon contrast to match. reset restores the saved color,
 * so init must run first; reset does nothing when no color was saved, as on tablets.
 */
package ru.gardetra.sbis.design.whats_new.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

internal class WhatsNewSystemUIManager {

    /**
     * The status bar color from before init changed it; it stays null on tablets and until init
     * runs.
     */
    var savedStatusBarColor: Int? = null

    private fun setLightStatusBarIcons(window: Window, color: Int) {
        // A color with luminance 0.5 or more sets the light-status-bar flag, which draws dark
        // icons: white (1.0) sets the flag, black (0.0) clears it.
        val isDarkColor = ColorUtils.calculateLuminance(color) >= 0.5
        val view = window.decorView
        view.systemUiVisibility = if (isDarkColor) {
            view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun init(fragment: Fragment) {
        val context = fragment.requireContext()
        val isTablet = DeviceConfigurationUtils.isTablet(context)

        if (isTablet) {
            // Ищем ближайший родительский диалог и переводим его окно в полноэкранный режим.
            var parentFragment = fragment.parentFragment
            // Walks up the parent chain until it finds a DialogFragment or runs out of parents.
            while (parentFragment !is DialogFragment && parentFragment != null) {
                parentFragment = parentFragment.parentFragment
            }
            (parentFragment as? DialogFragment)?.let { dialogFragment ->
                dialogFragment.lifecycle.addObserver(WhatsNewFullScreenObserver(dialogFragment))
            }
        } else {
            fragment.requireActivity().window?.let { window ->
                savedStatusBarColor = window.statusBarColor
                // Only a ColorDrawable background supplies a color; any other background falls
                // back to the default theme background. requireView needs the fragment's view to
                // exist.
                window.statusBarColor = (fragment.requireView().background as? ColorDrawable)?.color
                    ?: BackgroundColor.DEFAULT.getValue(fragment.requireContext())
                setLightStatusBarIcons(window, window.statusBarColor)
            }
        }
    }

    fun reset(fragment: Fragment) {
        val statusBarColor =
            savedStatusBarColor ?: return
        fragment.requireActivity().window?.statusBarColor = statusBarColor
        setLightStatusBarIcons(fragment.requireActivity().window, statusBarColor)
    }

}

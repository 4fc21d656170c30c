/*
 * Layers the chosen theme onto each activity as it is created and adjusts its status bar color
 * each time it starts. Activities that implement SelfThemedActivity or IgnoreStatusBarAutoColor
 * opt into their own style or out of recoloring.
 */
package ru.gardetra.sbis.design.change_theme.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.change_theme.contract.IgnoreStatusBarAutoColor
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Коллбэк изменения темы для активити
 *
 * @property myTheme тема, которая устанавливается приложению
 * @property isNewToolbar true, если приложение использует новый тулбар
 * @property additionAction дополнительное действие, исполняемое при создании каждой активити
 */
class ChangeThemeCallback(val myTheme: Theme, val isNewToolbar: Boolean = false,
                          private val additionAction: ((Activity) -> Unit)? = null) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Each forced style overrides attributes set by the previous one, so the order global,
        // app, own decides precedence.
        activity.theme.applyStyle(myTheme.globalTheme, true)
        activity.theme.applyStyle(myTheme.appTheme, true)
        if (activity is SelfThemedActivity) {
            activity.theme.applyStyle(activity.themeRes, true)
        }
        // Runs after all styles are applied, so the action sees the final theme.
        additionAction?.invoke(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is IgnoreStatusBarAutoColor) return
        // The new toolbar's background comes from unaccentedAdaptiveBackgroundColor and the old
        // one's from headerBackgroundColor.
        val primary = if (isNewToolbar) {
            ThemeUtil.getThemeColorInt(activity, DesignResources.attr.unaccentedAdaptiveBackgroundColor)
        } else {
            ThemeUtil.getThemeColorInt(activity, DesignResources.attr.headerBackgroundColor)
        }
        val current = activity.window.statusBarColor
        val toolbarStyle = ThemeUtil.getThemeInteger(activity, DesignResources.attr.globalToolbarStyle)

        // Recolor only if the bar still has the color_primary resource, or already equals the
        // toolbar color under FeatureDefaultLightContrastTheme. Any other color is left unchanged.
        if (activity.window.statusBarColor == ResourcesCompat.getColor(activity.resources, DesignResources.color.color_primary, null)
            || (primary == current && toolbarStyle == DesignResources.style.FeatureDefaultLightContrastTheme)
        ) {
            activity.window.statusBarColor = if (!isNewToolbar) {
                // Resolved in a context themed with globalToolbarStyle, so it can differ from the
                // activity-level headerBackgroundColor.
                ThemeUtil.getThemeColorInt(
                    ThemeContextBuilder(
                        context = activity,
                        defStyleAttr = DesignResources.attr.globalToolbarStyle
                    ).build(),
                    DesignResources.attr.headerBackgroundColor
                )
            } else {
                primary
            }
        }
        // Runs whether or not the color changed.
        StatusBarHelper.updateStatusBarMode(activity)
    }

    /**
     * The remaining lifecycle events need no theme work.
     */
    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}

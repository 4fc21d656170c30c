/*
 * Resolves the accent color and small icon for push notifications from the app theme and caches
 * each resource id in this singleton after the first lookup. Each getter first picks a themed
 * context. It then resolves the pushNotificationTheme attribute of the application theme into the
 * shared themeResId. Next it reads its own attribute from that style and falls back to a default
 * resource when the result is 0. The cached ids are only set here and are never cleared, so later
 * calls return the first result.
 */
package ru.gardetra.sbis.pushnotification_utils

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R as DesignResources

/**
 * Класс, обеспечивающий получение параметров темы.
 */
object PushThemeProvider {
    /**
     * Both getters share this value; 0 means it is still unresolved, so each getter retries the
     * lookup while it stays 0.
     */
    @StyleRes
    private var themeResId: Int = 0
    @ColorRes
    private var colorResId: Int = 0
    @DrawableRes
    private var smallIconResId: Int = 0

    @JvmStatic
    @ColorInt
    fun getColor(context: Context): Int {
        if (colorResId == 0) {
            // An application context is wrapped with the manifest application theme so attributes
            // resolve against it; any other context is used with its own theme.
            val contextWrapper = if (context == context.applicationContext) {
                ContextThemeWrapper(context, context.applicationInfo.theme)
            } else {
                context
            }
            if (themeResId == 0) {
                themeResId = resolveAttrResId(contextWrapper, contextWrapper.applicationInfo.theme, R.attr.pushNotificationTheme)
            }
            // A result of 0, for example when themeResId is 0 or the style lacks
            // pushNotificationColor, falls back to the design color_primary.
            colorResId = resolveAttrResId(contextWrapper, themeResId, R.attr.pushNotificationColor).takeIf { it != 0 }
                ?: DesignResources.color.color_primary
        }
        // The color value is read through the caller's context on every call; only the resource id
        // is cached.
        return ContextCompat.getColor(context, colorResId)
    }

    @JvmStatic
    @DrawableRes
    fun getSmallIconRes(context: Context): Int {
        if (smallIconResId == 0) {
            val contextWrapper = if (context == context.applicationContext) {
                ContextThemeWrapper(context, context.applicationInfo.theme)
            } else {
                context
            }
            if (themeResId == 0) {
                themeResId = resolveAttrResId(contextWrapper, contextWrapper.applicationInfo.theme, R.attr.pushNotificationTheme)
            }
            smallIconResId = resolveAttrResId(contextWrapper, themeResId, R.attr.pushNotificationSmallIcon).takeIf { it != 0 }
                ?: R.drawable.push_notification_utils_push_icon_bird
        }
        return smallIconResId
    }

    /**
     * Returns 0 without a lookup when styleId is 0. Otherwise it applies the style over the
     * context and returns the resourceId resolved for attr, which is 0 when the attribute is
     * missing or holds no resource reference.
     */
    private fun resolveAttrResId(context: Context, @StyleRes styleId: Int, @AttrRes attr: Int): Int {
        return styleId.takeIf { it != 0 }?.let {
            TypedValue().apply {
                ContextThemeWrapper(context, styleId).theme.resolveAttribute(attr, this, true)
            }.resourceId
        } ?: 0
    }
}

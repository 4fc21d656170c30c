/*
 * Resolves the logo's colors and fonts from a theme style. fromAttr takes the style that a theme
 * attribute points to, or the given default style, and reads four colors and three fonts into an
 * immutable value.
 */
package ru.gardetra.sbis.design.logo.utils

import android.content.Context
import android.graphics.Typeface
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.design.logo.R as AppResources
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * The typefaces are nullable because ResourcesCompat.getFont returns a nullable Typeface.
 */
internal data class SbisLogoStyleData(@ColorInt val singleNameColor: Int,
                                      @ColorInt val brandNameColor: Int,
                                      @ColorInt val appNameColor: Int,
                                      @ColorInt val iconColor: Int,
                                      val singleNameTypeface: Typeface?,
                                      val brandNameTypeface: Typeface?,
                                      val appNameTypeface: Typeface?) {

    companion object {

        /**
         * If the caller's theme does not set logoStyleAttr, every value comes from
         * defaultLogoTheme instead.
         */
        fun fromAttr(context: Context,
                     @AttrRes logoStyleAttr: Int,
                     @StyleRes defaultLogoTheme: Int): SbisLogoStyleData {

            //Создаём ContextThemeWrapper, чтобы можно было извлечь атрибуты из стиля, на который указывает переданный атрибут
            val theme = ThemeUtil.getDataFromAttrOrNull(context, logoStyleAttr) ?: defaultLogoTheme
            // The wrapper copies the base context's theme and then applies this style, so
            // attributes the style leaves unset still resolve from the base theme.
            val contextThemeWrapper = ContextThemeWrapper(context, theme)
            // with makes the wrapper the receiver, so every lookup below reads the logo style, not
            // the original context.
            return with(contextThemeWrapper) {
                // The arguments follow the constructor order: single, brand, app and icon colors,
                // then the three fonts in the same name order.
                SbisLogoStyleData(
                        getColorFromAttr(AppResources.attr.sbisLogoSingleNameColor),
                        getColorFromAttr(AppResources.attr.sbisLogoBrandNameColor),
                        getColorFromAttr(AppResources.attr.sbisLogoAppNameColor),
                        getColorFromAttr(AppResources.attr.sbisLogoIconColor),
                        ResourcesCompat.getFont(this, ThemeUtil.getFontFromTheme(this, AppResources.attr.sbisLogoSingleNameFont)),
                        ResourcesCompat.getFont(this, ThemeUtil.getFontFromTheme(this, AppResources.attr.sbisLogoBrandNameFont)),
                        ResourcesCompat.getFont(this, ThemeUtil.getFontFromTheme(this, AppResources.attr.sbisLogoAppNameFont))
                )
            }
        }
    }
}

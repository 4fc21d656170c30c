/*
 * Holds the default divider color and item layout for swipe menus, plus a helper that turns an
 * icon into text.
 */
package ru.gardetra.sbis.fendelix

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.swipeable_layout.R

/**
 * The default divider color comes from the shared design palette.
 */
@ColorRes
internal val DEFAULT_SWIPE_MENU_DIVIDER_COLOR = DesignResources.color.palette_alpha_color_black2

@LayoutRes
internal val DEFAULT_SWIPE_MENU_ITEM_LAYOUT = R.layout.swipeable_layout_default_menu_item

/**
 * Returns the icon's character as a string.
 */
internal fun SbisMobileIcon.Icon.asString() = character.toString()

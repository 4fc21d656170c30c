/*
 * Holds the views of the all-users screen and derives values from them. The context comes from the
 * gradient view. The backdrop, the contrast color and the tablet-landscape flag are each computed
 * once, on first read, from this holder. Only the constructor views count in equals, hashCode and
 * copy, so a copy computes its own lazy values.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.lock.allusers.ContrastBackgroundColor
import app.lock.allusers.UserBackgroundDrawable
import app.logpackage.ProviderLambda
import ru.gardetra.sbis.design.logo.SbisLogoView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.list.view.SbisList

/** @SelfDocumented */
data class AllUsersCaseViews(
    val gradient: View,
    val logo: SbisLogoView,
    val list: SbisList,
    val title: SbisTextView?,
    val authByLogin: SbisTextView?
) {
    val context: Context
        get() = gradient.context

    /**
     * Подложка.
     */
    val userBackground: Drawable? by lazy(UserBackgroundDrawable(this))

    /**
     * Цвет фона для AnotherUserPersonView.
     */
    val anotherUserPersonViewBackground: Int by lazy(ContrastBackgroundColor(this))

    /**
     * Признак, что открыта планшетная версия в горизонтальной ориентации.
     */
    @Suppress("UNCHECKED_CAST")
    val isTabletLandscape: Boolean by lazy(ProviderLambda(this, 1) as () -> Boolean)
}

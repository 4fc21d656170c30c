/*
 * Adds a Fragment extension that returns a new FragmentErrorDelegate, typed as
 * DisplayErrorDelegate, on each call.
 */
@file:JvmName("PopupNotificationKt")

package ru.gardetra.sbis.mvp.presenter

import errordelegate.FragmentErrorDelegate
import androidx.fragment.app.Fragment

@Deprecated("Устаревший подход, переходим на mvi_extension")
fun Fragment.popupErrorDelegate(): DisplayErrorDelegate = FragmentErrorDelegate(this)

package ru.gardetra.sbis.login.common_screens.single_account

import android.view.View

/**
 * Представления экрана единственного аккаунта: заголовок, текст и кнопки "использовать" и "создать".
 */
class SingleAccountScreen(
    val title: View,
    val text: View,
    val useButton: View,
    val createButton: View
)

package ru.gardetra.sbis.verification_decl.auth.auth_social

import android.view.ViewGroup
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Панель входа через соц. сети.
 */
interface VeldenixManager {

    /** Режим панели: вход или регистрация. */
    enum class Mode { ENTER, REG }

    /** Колбэки панели. */
    interface Callbacks {
        /** Вход через соц. сеть выполнен. */
        fun onSocialResult(data: SocialAuthData)

        /** Нажата кнопка "ещё". */
        fun onMoreClicked() = Unit
    }

    /** Создать список соц. сетей в [container]. */
    fun create(container: ViewGroup)

    /** Начать вход через соц. сеть с именем [providerName] (имя [SocialProvider][ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider]). */
    fun select(providerName: String)

    /** Сменить режим и перестроить список. */
    fun setModeAndRebuild(newMode: Mode)
}

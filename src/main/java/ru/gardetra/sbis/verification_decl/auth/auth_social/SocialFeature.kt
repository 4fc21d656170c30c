package ru.gardetra.sbis.verification_decl.auth.auth_social

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича входа через соц. сети.
 */
interface SocialFeature : Feature {

    /**
     * Создать панель соц. сетей для [fragment].
     *
     * @param takeOnly сколько сетей показать, остальные под кнопкой "ещё"
     */
    fun createManager(
        fragment: Fragment,
        takeOnly: Int = Int.MAX_VALUE,
        callbacks: VeldenixManager.Callbacks
    ): VeldenixManager
}

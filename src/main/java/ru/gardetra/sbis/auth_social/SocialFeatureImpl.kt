/*
 * Implements SocialFeature by constructing a VeldenixManagerImpl for the given fragment, takeOnly
 * value and callbacks; it holds no state, so each call yields a new manager.
 */
package ru.gardetra.sbis.auth_social

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.VeldenixManager

/**
 * Реализация [SocialFeature]: создаёт панель соц. сетей.
 */
class SocialFeatureImpl @Inject constructor() : SocialFeature {

    override fun createManager(
        fragment: Fragment,
        takeOnly: Int,
        callbacks: VeldenixManager.Callbacks
    ): VeldenixManager = VeldenixManagerImpl(fragment, takeOnly, callbacks)
}

/*
 * Contract of the social module's component. Besides SocialFeature, it exposes the feature and
 * fills a VeldenixManagerImpl through inject, and its factory builds it from a context and a
 * SocialDependency.
 */
package ru.gardetra.sbis.auth_social.di

import android.content.Context
import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature

/**
 * Синглтон-компонент модуля авторизации через соц. сети.
 */
internal interface SocialSingletonComponent : SocialFeature {

    /** Фича модуля. */
    fun getFeature(): SocialFeature

    fun inject(manager: VeldenixManagerImpl)

    interface Factory {
        fun create(context: Context, socialDependency: SocialDependency): SocialSingletonComponent
    }
}

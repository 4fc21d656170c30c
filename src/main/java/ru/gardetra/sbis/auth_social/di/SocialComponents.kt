/*
 * Holds the component implementation of the social module. It creates the SocialFeature once on
 * first use, routes createManager through it, and fills a VeldenixManagerImpl with its auth
 * options and dependency.
 */
package ru.gardetra.sbis.auth_social.di

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_social.SocialFeatureImpl
import ru.gardetra.sbis.auth_social.SocialFeatureImpl_Factory
import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.VeldenixManager

/**
 * Реализации синглтон-компонента соц. сетей.
 */
internal object SocialComponents {

    /** Компонент: держит зависимости модуля и внедряет их в панель соц. сетей. */
    class ConnectionToClientExecutor(
        private val module: SocialModule,
        private val context: Context,
        private val socialDependency: SocialDependency
    ) : SocialSingletonComponent {

        /**
         * lazy builds the feature on first access and then reuses it, guarded by the default
         * synchronized mode.
         */
        private val feature: SocialFeatureImpl by lazy { SocialFeatureImpl_Factory.create().get() }

        override fun getFeature(): SocialFeature = feature

        override fun createManager(
            fragment: Fragment,
            takeOnly: Int,
            callbacks: VeldenixManager.Callbacks
        ): VeldenixManager = feature.createManager(fragment, takeOnly, callbacks)

        override fun inject(manager: VeldenixManagerImpl) {
            // Each inject call asks the module again, so the manager gets whatever
            // AuthOptions.instance() returns at that moment.
            manager.authOptions = module.provideAuthOptions()
            manager.dependency = socialDependency
        }
    }
}

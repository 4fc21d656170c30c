/*
 * Exposes versioning as a feature. It lazily creates one dispatcher, serves itself as the debug
 * activator, and builds the mandatory-update screen intent from the state held by the plugin's
 * shared component.
 */
package ru.gardetra.sbis.version_checker

import android.content.Intent
import ru.gardetra.sbis.version_checker.di.singleton.VersioningSingletonComponent
import ru.gardetra.sbis.version_checker.domain.dispatching.VersioningDispatcherImpl
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateActivity
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator
import ru.gardetra.sbis.version_checker_decl.VersioningFeature
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Фича версионирования: диспетчер и интент экрана обязательного обновления.
 */
class VersioningFeatureImpl : VersioningFeature, VersioningDebugActivator {

    /** Компонент версионирования. */
    val versioningComponent: VersioningSingletonComponent
        get() = VersionCheckerPlugin.versioningComponent

    /**
     * Created on first access and reused after that.
     */
    override val versioningDispatcher: VersioningDispatcherImpl by lazy { VersioningDispatcherImpl() }

    override val versioningDebugActivator: VersioningDebugActivator
        get() = this

    /**
     * Reads the version manager's current state on each call, so the answer follows the latest
     * check; only Mandatory yields an intent.
     */
    override fun getForcedUpdateAppActivityIntent(fromLaunch: Boolean): Intent? =
        if (versioningComponent.getVersionManager().state.value == UpdateStatus.Mandatory) {
            RequiredUpdateActivity.createIntent(VersionCheckerPlugin.application)
        } else {
            null
        }
}

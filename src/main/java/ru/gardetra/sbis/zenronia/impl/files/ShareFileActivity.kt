/*
 * Receives share intents from other apps, passes the files to ShareFileManager, shows a toast when
 * at least one file was accepted, and closes at once. Injection must run before shareFileManager
 * is first read, because its lazy initializer uses the injected factory. Authorization checks are
 * skipped for this entry point.
 */
package ru.gardetra.sbis.zenronia.impl.files

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import app.jaldelix.shareFilesAction
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import javax.inject.Inject

/**
 * Активити для шаринга файла.
 */
internal class ShareFileActivity : EntryPointActivity(), AuthAware {

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy
        get() = AuthAware.CheckAuthStrategy.Skip

    private val zenroNiaComponent: ZenroNiaComponent by lazy {
        ZenroNiaPlugin.component
    }

    @Inject
    internal lateinit var shareFileManagerFactoryFactory: ShareFileManagerFactoryFactory

    private val shareFileManager by lazy {
        // Builds a factory bound to this activity's context, then the manager; this is evaluated
        // on first use in onCreate.
        shareFileManagerFactoryFactory.create(this).createShareFileManager()
    }

    override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
        zenroNiaComponent.inject(this)
        // Count is 1 for a single send, the list size for a multiple send, and 0 for any other
        // intent.
        val sharedFilesCount = shareFileManager.handleIntent(this, intent)
        if (sharedFilesCount > 0) {
            Toast.makeText(
                this,
                if (sharedFilesCount == 1) {
                    R.string.zenronia_file_is_ready_to_transfer
                } else {
                    R.string.zenronia_files_are_ready_to_transfer
                },
                Toast.LENGTH_LONG
            ).show()
        }
        // Started before finish(); it runs in lifecycleScope, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(block = shareFilesAction(sharedFilesCount))
        finish()
    }
}

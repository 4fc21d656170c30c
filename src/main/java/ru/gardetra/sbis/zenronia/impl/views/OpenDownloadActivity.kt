/*
 * Opens the system downloads screen. onCreate sets a layout, starts the download manager's
 * view-downloads intent in a new task, and records the opening through an analytics sender.
 */
package ru.gardetra.sbis.zenronia.impl.views

import app.collectors.OpenDownloadsAnalyticsSender
import android.app.DownloadManager
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Активити, открывающая загрузки устройства.
 * */
class OpenDownloadActivity : EntryPointActivity(), AuthAware, SelfThemedActivity {

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy = AuthAware.CheckAuthStrategy.Skip

    override fun getThemeRes(): Int = R.style.EmptyActivityTheme

    override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_open_download)

        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        // With NEW_TASK the downloads screen starts in a task of its own instead of this
        // activity's task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // The send runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // the send completes.
        lifecycleScope.launch { OpenDownloadsAnalyticsSender().send() }
    }
}

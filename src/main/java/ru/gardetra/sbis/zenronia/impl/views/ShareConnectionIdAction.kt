/*
 * Shares the connection id as plain text. The action hides the view model's popup, sends the
 * spaced printableId through a system chooser, and returns the job of the analytics send.
 */
package ru.gardetra.sbis.zenronia.impl.views

import app.collectors.ShareCodeAnalyticsSender
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ShareConnectionIdAction(private val mainFragment: ZenroNiaMainFragment) : () -> Job {

    override fun invoke(): Job {
        mainFragment.viewModel.hidePopup()
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        val connectionId = mainFragment.viewModel.connectionId.value as? ConnectionId.FilledConnectionId
        // When the id is not a FilledConnectionId, the text extra is null.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, connectionId?.printableId)
        sharingIntent.type = "text/plain"
        val chooser = Intent.createChooser(sharingIntent, null)
        chooser.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        mainFragment.startActivity(chooser)
        return mainFragment.lifecycleScope.launch { ShareCodeAnalyticsSender().send() }
    }
}

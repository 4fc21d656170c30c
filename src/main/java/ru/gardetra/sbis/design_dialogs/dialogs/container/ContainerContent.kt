package ru.gardetra.sbis.design_dialogs.dialogs.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/** Id of the frame a container dialog shows its content in. */
internal const val CONTAINER_CONTENT_ID = android.R.id.custom

/** The container dialog's own view: an empty frame its content fragment goes into. */
internal fun containerContentView(inflater: LayoutInflater): View =
    FrameLayout(inflater.context).apply { id = CONTAINER_CONTENT_ID }

/**
 * Adds the content made by the creator stored in [args] under [creatorKey]. On restore the fragment manager brings
 * the content back itself, so nothing is added then.
 */
internal fun Fragment.addContainerContent(args: Bundle, creatorKey: String, savedInstanceState: Bundle?) {
    if (savedInstanceState != null) return
    @Suppress("DEPRECATION")
    val creator = args.getParcelable<ContentCreatorParcelable>(creatorKey) ?: return
    childFragmentManager.beginTransaction().add(CONTAINER_CONTENT_ID, creator.createFragment()).commitNow()
}

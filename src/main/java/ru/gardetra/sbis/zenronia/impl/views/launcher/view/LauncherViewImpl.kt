/*
 * Renders the launcher model into the dialog layout and turns button clicks into view events. The
 * init block builds the help text with one clickable link and sets click listeners that dispatch
 * events. The renderer then updates the connection code text and the server status indicator, each
 * only when its own model field changes.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.view

import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaLauncherDialogFragmentBinding

/**
 * Реализация [LauncherView].
 */
internal class LauncherViewImpl(viewBinding: ZenroniaLauncherDialogFragmentBinding): BaseMviView<LauncherView.LauncherModel, LauncherView.Event>(),
    LauncherView {

    init {

        viewBinding.zenroniaLauncherHelpButton.apply {
            // Without LinkMovementMethod, the URLSpan added below would be drawn, but taps on it
            // would not open the link.
            movementMethod = LinkMovementMethod.getInstance()
            text = SbisSpannableStringBuilder()
                .append(context.getString(R.string.zenronia_launcher_link_part_one))
                .append(" ")
                .append(context.getString(R.string.zenronia_launcher_link_part_two_clickable),
                    getUrlSpan(context.getString(R.string.popup_settings_menu_referencs_url)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        viewBinding.zenroniaLauncherShareCodeConnect.setOnClickListener {
            dispatch(LauncherView.Event.ShareConnectionCodeClick)
        }
        viewBinding.zenroniaLauncherRefreshButton.setOnClickListener {
            dispatch(LauncherView.Event.UpdateConnectionCodeClick)
        }
    }

    override val renderer = diff<LauncherView.LauncherModel> {
        // Код подключения показывается группами по два символа
        diff(get = { it.connectionCode?.chunked(2)?.joinToString(" ") }) {
            // For example, "ABCDEF" is shown as "AB CD EF" and "ABCDE" as "AB CD E". A null code
            // sets null text.
            viewBinding.zenroniaLauncherCodeConnection.text = it
        }

        // Both true and false show the status dot and the header text; they differ in dot style
        // and in the share button's state. Null hides the dot and shows the manual text.
        diff(get = LauncherView.LauncherModel::isServerConnectionAvailable) { status ->
            when(status) {
                // This branch does not touch the share button, so after a false status it stays
                // disabled until a null status enables it again.
                true -> {
                    with(viewBinding) {
                        zenroniaLauncherNoId.visibility = View.VISIBLE
                        zenroniaLauncherNoId.setTextAppearance(R.style.ZenroNiaDotStyle)
                        zenroniaLauncherManualDescription.text =
                            zenroniaLauncherManualDescription.context?.getString( R.string.zenronia_sbis_connect_information_header )
                    }
                }
                false -> {
                    with(viewBinding) {
                        zenroniaLauncherNoId.visibility = View.VISIBLE
                        zenroniaLauncherNoId.setTextAppearance( R.style.ZenroNiaDotErrorStyle )
                        zenroniaLauncherShareCodeConnect.isEnabled = false
                        zenroniaLauncherManualDescription.text =
                            zenroniaLauncherManualDescription.context?.getString( R.string.zenronia_sbis_connect_information_header )
                    }
                }
                null -> {
                    with(viewBinding) {
                        // INVISIBLE rather than GONE keeps the dot's space in the layout.
                        zenroniaLauncherNoId.visibility = View.INVISIBLE
                        zenroniaLauncherShareCodeConnect.isEnabled = true
                        zenroniaLauncherManualDescription.text =
                            zenroniaLauncherManualDescription.context?.getString(R.string.zenronia_launcher_manual)
                    }
                }
            }
        }
    }

    /**
     * The link keeps the drawing state set by URLSpan but loses the underline.
     */
    private fun getUrlSpan(urlAddress: String): URLSpan = object : URLSpan(urlAddress) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}

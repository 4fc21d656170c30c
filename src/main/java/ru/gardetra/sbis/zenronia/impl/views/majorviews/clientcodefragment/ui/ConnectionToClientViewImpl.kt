/*
 * Connects the connection screen's layout to the MVI loop. The renderer pushes each
 * ConnectionToClientModel onto the views, and the click listeners turn taps into Events. Code
 * formatting and the connect button's enabled state are handled by the MagicCodeFormatter attached
 * in init.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionToClientFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientView.ConnectionToClientModel
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientView.Event
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientView.Event.CancelConnectEvent
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientView.Event.ConnectEvent
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientView.Event.ShowToastInformerEvent

/**
 * Implementation of authorization on client view.
 */
internal class ConnectionToClientViewImpl(
    binding: ZenroniaConnectionToClientFragmentBinding
) : BaseMviView<ConnectionToClientModel, Event>(), ConnectionToClientView {

    /**
     * Each diff entry compares its selected value with the one from the previously rendered model
     * and calls set only when it changed.
     */
    override val renderer: ViewRenderer<ConnectionToClientModel> = diff {
        diff(get = ConnectionToClientModel::showCancel, set = {
            binding.zenroniaConnectCancelButton.isVisible = it
        })
        // isInvisible hides the view but keeps its space in the layout, while isVisible = false
        // removes it from the layout.
        diff(get = ConnectionToClientModel::showConnect, set = {
            binding.zenroniaConnectButton.isInvisible = !it
        })
        diff(get = ConnectionToClientModel::showProgress, set = {
            binding.zenroniaConnectProgress.isVisible = it
        })
        diff(get = ConnectionToClientModel::showInput, set = {
            binding.zenroniaMagicCodeEditText.isInvisible = !it
        })
        diff(get = ConnectionToClientModel::showWaitingTitle, set = {
            binding.zenroniaInsertCodeTitle.setText(
                if (it) {
                    R.string.zenronia_awaiting_confirmation
                } else {
                    R.string.zenronia_insert_magic_code_manual
                }
            )
        })
        // The input is enabled only when both flags are true. For example, an active input with no
        // network gives false, which disables both the title and the edit text.
        diff(get = { it.isInputActive && it.isNetworkAvailable }, set = {
            binding.zenroniaInsertCodeTitle.isEnabled = it
            binding.zenroniaMagicCodeEditText.isEnabled = it
        })
        // The support click area is shown only while the input is inactive.
        diff(get = ConnectionToClientModel::isInputActive, set = {
            binding.zenroniaSupportLayoutClick.isVisible = !it
        })
    }

    init {
        binding.zenroniaConnectButton.setOnClickListener {
            // The text is sent exactly as shown, including the spaces the formatter inserts, for
            // example "AB CD EF".
            dispatch(ConnectEvent(binding.zenroniaMagicCodeEditText.text.toString()))
        }
        binding.zenroniaSupportLayoutClick.setOnClickListener { dispatch(ShowToastInformerEvent) }
        binding.zenroniaConnectCancelButton.setOnClickListener { dispatch(CancelConnectEvent) }
        binding.zenroniaMagicCodeEditText.addTextChangedListener(MagicCodeFormatter(binding, binding.zenroniaMagicCodeEditText))
    }
}

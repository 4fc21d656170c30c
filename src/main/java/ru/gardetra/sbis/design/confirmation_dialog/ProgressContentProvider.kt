/*
 * Builds the body of a confirmation dialog that shows a loading indicator with an optional
 * message. Each getContent call inflates a new layout and fills in the message first. Then the
 * optional init callback gets the message view, the indicator and the container, so it can change
 * or override what was set.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.databinding.ConfirmationProgressContentBinding
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Поставщик контента для диалогового окна с диадатором загрузки.
 *
 * @property message сообщение диалогового окна.
 * @property init обработчик инициализации контейнера диалогового окна подтверждения.
 */
@Parcelize
internal class ProgressContentProvider(
    private val message: CharSequence?,
    private val init: (
        (
            messageView: SbisTextView,
            progressView: SbisLoadingIndicator,
            sbisContainer: SbisContainerImpl
        ) -> Unit
    )? = null
) : ContentProvider {

    override fun getContent(context: Context, sbisContainer: SbisContainerImpl): View {
        val binding = ConfirmationProgressContentBinding.inflate(LayoutInflater.from(context))

        with(context) {
            // The message view is made visible only for a non-null message; otherwise it keeps the
            // visibility from the inflated layout.
            message?.let {
                binding.designConfirmationMessage.apply {
                    visibility = View.VISIBLE
                    text = message
                }
            }

            init?.invoke(
                binding.designConfirmationMessage,
                binding.designConfirmationLoadingIndicator,
                sbisContainer
            )
        }

        return binding.root
    }
}

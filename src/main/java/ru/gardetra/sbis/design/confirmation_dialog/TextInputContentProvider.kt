/*
 * Builds the body of a text-input confirmation dialog with an optional message and comment. Each
 * getContent call inflates a new layout and first hands the input view and the container to the
 * required initializer. After that, only a non-null message or comment is made visible and filled
 * in.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.databinding.ConfirmationTextInputContentBinding
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Поставщик контента для диалогового окна ввода текста.
 *
 * @property message сообщение диалогового окна.
 * @property comment описание диалогового окна.
 * @property initializer обработчик инициализации контейнера для текста.
 */
@Parcelize
internal class TextInputContentProvider(
    private val message: CharSequence?,
    private val comment: CharSequence?,
    private val initializer: (TextInputView, SbisContainerImpl) -> Unit
) : ContentProvider {

    override fun getContent(context: Context, sbisContainer: SbisContainerImpl): View {
        val binding = ConfirmationTextInputContentBinding.inflate(LayoutInflater.from(context))

        binding.designConfirmationTextInput.apply {
            // The initializer is not optional here, so every content build configures the input
            // view.
            initializer(this, sbisContainer)
        }

        with(binding.designConfirmationMessage to binding.designConfirmationComment) {
            message?.let {
                first.apply {
                    visibility = View.VISIBLE
                    text = message
                }
            }
            comment?.let {
                second.apply {
                    visibility = View.VISIBLE
                    text = comment
                    // The comment scrolls within its own view when long, and focus is turned off
                    // again because a movement method makes a TextView focusable.
                    movementMethod = ScrollingMovementMethod()
                    isFocusable = false
                }
            }
        }

        return binding.root
    }
}

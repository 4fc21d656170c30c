/*
 * Builds the body of a confirmation dialog from string resources: a message, a comment and an
 * optional extra view. Each getContent call inflates a new layout and adds the extra view. The
 * initializer runs next, and only then are the resource texts resolved against the context and
 * applied.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.databinding.ConfirmationDialogBaseContentBinding
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Поставщик контента для диалогового окна с сообщением и комментарием из строковых ресурсов.
 *
 * @property message сообщение диалогового окна.
 * @property comment дополнительный комментарий диалогового окна.
 * @property provider поставщик дополнительного контента.
 * @property initializer обработчик инициализации контейнера диалогового окна подтверждения.
 */
@Parcelize
internal class ResourceStringContentProvider(
    private val message: PlatformSbisString.Res?,
    private val comment: PlatformSbisString.Res?,
    private val provider: ((Context, SbisContainerImpl) -> View)? = null,
    private val initializer: ((TextView, TextView) -> Unit)? = null
) : ContentProvider {

    override fun getContent(context: Context, sbisContainer: SbisContainerImpl): View {
        val binding = ConfirmationDialogBaseContentBinding.inflate(LayoutInflater.from(context))

        // The extra view is created with the same context and container and added to the
        // custom-content slot, which is then shown.
        provider?.let {
            binding.designConfirmationCustomContent.apply {
                addView(provider.invoke(context, sbisContainer))
                visibility = View.VISIBLE
            }
        }

        // Runs before the texts are set, so any text it puts on the message or comment view is
        // replaced whenever the matching resource is non-null.
        initializer?.invoke(
            binding.designConfirmationMessage,
            binding.designConfirmationComment
        )

        with(binding.designConfirmationMessage to binding.designConfirmationComment) {
            val messageText = message?.getString(context)
            val commentText = comment?.getString(context)

            messageText?.let {
                first.apply {
                    visibility = View.VISIBLE
                    text = it
                }
            }

            // A null comment resource leaves the comment view as the layout inflated it.
            commentText?.let {
                second.apply {
                    visibility = View.VISIBLE
                    text = commentText
                    // Lets a long comment scroll inside its view; setting a movement method makes
                    // a TextView focusable, so focus is switched off again on the next line.
                    movementMethod = ScrollingMovementMethod()
                    isFocusable = false
                }
            }
        }

        return binding.root
    }
}

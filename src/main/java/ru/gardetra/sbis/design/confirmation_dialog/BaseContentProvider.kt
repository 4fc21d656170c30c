/*
 * Inflates the dialog body and fills only the sections whose inputs are non-null, making each of
 * them visible. A null message, comment or provider leaves that section as the layout declares it.
 * The optional provider receives the same context and container, and its view is added to the
 * custom content area.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.databinding.ConfirmationDialogBaseContentBinding

/**
 * Поставщик контента диалогового окна с сообщением и комментарием.
 *
 * @property message сообщение диалогового окна.
 * @property comment дополнительный комментарий диалогового окна.
 * @property provider поставщик дополнительного контента под текстом.
 */
@Parcelize
class BaseContentProvider @JvmOverloads constructor(
    private val message: CharSequence?,
    private val comment: CharSequence?,
    private val provider: ((Context, SbisContainerImpl) -> View)? = null
) : ContentProvider {

    override fun getContent(context: Context, sbisContainer: SbisContainerImpl): View {
        // The binding is inflated without a parent, so the returned root is attached by the
        // caller.
        val binding = ConfirmationDialogBaseContentBinding.inflate(LayoutInflater.from(context))
        provider?.let {
            binding.designConfirmationCustomContent.apply {
                addView(it.invoke(context, sbisContainer))
                visibility = View.VISIBLE
            }
        }
        message?.let {
            binding.designConfirmationMessage.visibility = View.VISIBLE
            binding.designConfirmationMessage.text = it
        }
        comment?.let {
            binding.designConfirmationComment.apply {
                visibility = View.VISIBLE
                text = it
                movementMethod = ScrollingMovementMethod()
                // Setting a scrolling movement method makes a TextView focusable, so focus is
                // switched off after it while a long comment stays scrollable.
                isFocusable = false
            }
        }
        return binding.root
    }
}

/*
 * Shows the connection code or a placeholder, driven by the model's code and showCode. render
 * caches both as a pair and calls setId only when that pair changes.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding
import ru.gardetra.sbis.zenronia.impl.views.ConnectionId

//region Рендер текста кода подключения.

/**
 * Рендер текста кода подключения.
 */
internal class CodeConnectionIdRenderer(private val binding: ZenroniaMajorMagicCodeConnectionBinding) :
    ViewRenderer<CodeConnectionView.CodeConnectionModel> {

    /**
     * Null only before the first render, so that render always draws.
     */
    private var cachedValue: Pair<ConnectionId, Boolean>? = null

    /**
     * @SelfDocumented
     */
    override fun render(model: CodeConnectionView.CodeConnectionModel) {
        val propValue = model.code to model.showCode
        val oldValue = cachedValue
        cachedValue = propValue
        // Pair comparison checks both parts, so a change of the code alone or of the flag alone
        // redraws.
        if (oldValue == null || propValue != oldValue) {
            setId(propValue.first, propValue.second)
        }
    }

    private fun setId(
        code: ConnectionId,
        isVisible: Boolean,
    ) {
        // Error and missing codes show the placeholder with different styles and hide the code
        // text; a filled code does the reverse.
        when (code) {
            is ConnectionId.ErrorConnectionId -> {
                binding.zenroniaNoId.run {
                    setTextAppearance(/* resid = */ R.style.ZenroNiaMajorDotErrorStyle)

                    // this.isVisible is the view's property, while the bare isVisible is the
                    // parameter.
                    this.isVisible = isVisible
                }

                // INVISIBLE keeps the code text's layout space while the placeholder is shown.
                binding.zenroniaCodeText.isInvisible = true
            }

            is ConnectionId.NoConnectionId -> {
                binding.zenroniaNoId.run {
                    setTextAppearance(/* resid = */ R.style.ZenroNiaMajorDotStyle)

                    this.isVisible = isVisible
                }

                binding.zenroniaCodeText.isInvisible = true
            }

            is ConnectionId.FilledConnectionId -> {
                binding.zenroniaNoId.isVisible = false

                binding.zenroniaCodeText.run {
                    // Example: a filled code with showCode false leaves the placeholder GONE and
                    // the code text INVISIBLE, yet the text still holds printableId.
                    this.isInvisible = !isVisible

                    text = code.printableId
                }
            }
        }
    }
}

//endregion

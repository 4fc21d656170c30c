/*
 * Sets a text layout visible only when the secure check is off, the controller is not in secure
 * mode, and its value is non-empty.
 */
package app.input

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.password.api.PasswordInputViewController

private class PasswordIconVisibilityConfigurer(
    private val secureCheckEnabled: Boolean,
    private val controller: PasswordInputViewController
) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(layoutParams: TextLayout.TextLayoutParams) {
        // For example, with the check off, secure mode off and value "ab", the layout is shown; an
        // empty value hides it.
        layoutParams.setVisible(
            !secureCheckEnabled && !controller.isSecureMode && controller.value.isNotEmpty()
        )
    }
}

/*
 * Tests TextInputView and PasswordInputView: value changes, the clear button's effect on layout,
 * validation messages, placeholder versus title, and password masking. Sizes are checked by
 * measuring at an exact width with free height. The width therefore stays fixed while the content
 * decides the height.
 */
package ru.gardetra.sbis.design.view.input

import android.text.method.PasswordTransformationMethod
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputViewTest {

    /**
     * Measures at an exact width with unspecified height, then lays out at the measured size, so
     * the child views get their measured widths too.
     */
    private fun View.measureAndLayout(width: Int = 600) {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun typedValueReachesListenerAndClearButtonEmptiesIt() {
        val input = TextInputView(RuntimeEnvironment.getApplication())
        val values = mutableListOf<String>()
        // Receives the text of each change. Text set through inputView and through value must both
        // reach it.
        input.onValueChanged = { _, text -> values += text }
        input.inputView.setText("user@mail")
        assertEquals("user@mail", input.value.toString())
        assertEquals(listOf("user@mail"), values)
        // A non-empty value makes the clear button visible.
        assertTrue(input.isClearVisible)

        input.measureAndLayout()
        assertEquals(600, input.measuredWidth)
        // The input leaves room on the right for the clear button shown for a non-empty value.
        val withClear = input.inputView.measuredWidth
        assertTrue(withClear < 600)

        // Setting an empty value also reaches the listener, and with the clear button gone the
        // inner field gets wider.
        input.value = ""
        assertEquals(listOf("user@mail", ""), values)
        input.measureAndLayout()
        assertTrue(input.inputView.measuredWidth > withClear)
    }

    @Test
    fun validationStatusShowsMessageBelowAndGrowsTheField() {
        val input = TextInputView(RuntimeEnvironment.getApplication())
        input.title = "Логин"
        input.measureAndLayout()
        val plainHeight = input.measuredHeight

        // An error message is shown below the field, so the measured height grows. Setting Default
        // afterwards must restore the earlier height exactly.
        input.validationStatus = ValidationStatus.Error("Неверный логин")
        input.measureAndLayout()
        assertTrue(input.measuredHeight > plainHeight)
        // A new Error with the same message must compare equal to the stored status.
        assertEquals(ValidationStatus.Error("Неверный логин"), input.validationStatus)

        input.validationStatus = ValidationStatus.Default()
        input.measureAndLayout()
        assertEquals(plainHeight, input.measuredHeight)
    }

    @Test
    fun titleHidesPlaceholderUntilFocus() {
        val input = TextInputView(RuntimeEnvironment.getApplication())
        input.placeholder = "email"
        assertEquals("email", input.inputView.hint.toString())
        // Setting a title empties the inner hint that the placeholder had filled.
        input.title = "Логин"
        assertEquals("", input.inputView.hint.toString())
    }

    @Test
    fun passwordIsMaskedUntilSecureModeIsOff() {
        val input = PasswordInputView(RuntimeEnvironment.getApplication())
        input.value = "secret"
        assertTrue(input.inputView.transformationMethod is PasswordTransformationMethod)
        assertTrue(input.isSecureMode)
        // Turning secure mode off drops the password transformation but keeps the value and a
        // non-zero input type.
        input.isSecureMode = false
        assertFalse(input.inputView.transformationMethod is PasswordTransformationMethod)
        assertEquals("secret", input.value.toString())
        assertNotEquals(0, input.inputView.inputType)
    }
}

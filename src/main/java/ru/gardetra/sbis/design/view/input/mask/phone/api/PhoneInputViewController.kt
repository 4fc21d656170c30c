/*
 * Adapts a single-line input for phone numbers by delegating the general input API to a
 * SingleLineInputViewController and adding country code and format handling on top. attach wires
 * it up: it attaches the delegate, routes hint and focus callbacks to this class's overrides,
 * reads the format from styled attributes, fills a default placeholder and installs the dialer key
 * listener and phone text watcher. The numeric country code appears as a "+" prefix in the
 * placeholder and is typed into an empty field on focus.
 */
package ru.gardetra.sbis.design.view.input.mask.phone.api

import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputDialerKeyListener
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.COUNTRY_CODES
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi
import ru.gardetra.sbis.design.view.input.utils.addFirstListenerBeforeSecondListener
import timber.log.Timber
import java.util.Locale
import kotlin.LazyThreadSafetyMode.NONE

/**
 *
 * @property singleLineController [SingleLineInputViewController] совместно с которым будет работать PhoneInputViewController
 */
class PhoneInputViewController(
    private val singleLineController: SingleLineInputViewController = SingleLineInputViewController()
) : SingleLineInputViewControllerApi by singleLineController, PhoneInputViewApi {

    /** Слушатель изменений для телефона */
    private val phoneWatcherLazy: Lazy<PhoneInputViewTextWatcher> = lazy(NONE) {
        // Created on first access; inside attach that is the phoneFormat assignment, which runs
        // after the delegate is attached.
        PhoneInputViewTextWatcher(baseInputView, valueChangedWatcher)
    }

    /** Код страны в цифровом эквиваленте */
    override var countryCodeNumber: String = COUNTRY_CODES.getValue("RU")

    /** Код страны в буквенном эквиваленте */
    override var countryCode: String = "RU"
        set(value) {
            // Normalizing first means " ru " and "RU" count as the same code, so re-setting it
            // returns early without refreshing the hint.
            val newCountryCode = value.trim().uppercase(Locale.ROOT)
            if (field == newCountryCode) return
            val newCountryCodeNumber = COUNTRY_CODES[newCountryCode]
            // An unknown code leaves both countryCode and countryCodeNumber unchanged.
            if (newCountryCodeNumber == null) {
                Timber.w("Country code $newCountryCode was not found")
                return
            }

            countryCodeNumber = newCountryCodeNumber
            field = newCountryCode
            updateHintCallback.onChange()
        }

    override var phoneFormat: PhoneFormat
        get() = phoneWatcherLazy.value.phoneFormat
        set(value) {
            // Reading phoneFormat here already forces creation of the lazy watcher, which owns the
            // actual format value.
            if (phoneFormat == value) return
            phoneWatcherLazy.value.phoneFormat = value
        }

    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        singleLineController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)

        // Replaces the delegate's callbacks so hint and focus updates reach the overrides below.
        updateHintCallback = UpdateState { updateInputViewHint(isInputViewFocused) }
        updateFocusCallback = UpdateState { updateOnFocusChanged(isInputViewFocused) }

        context.obtainStyledAttributes(attrs, R.styleable.PhoneInputView, defStyleAttr, defStyleRes).run {
            // The attribute is an index into PhoneFormat entries; when it is absent, 0 selects the
            // first entry.
            phoneFormat = PhoneFormat.entries[getInteger(R.styleable.PhoneInputView_inputView_phoneFormat, 0)]
            recycle()
        }

        // Keeps a placeholder already set by the delegate's attributes and falls back to the
        // default mobile text only when it is blank.
        placeholder = placeholder.ifBlank {
            baseInputView.resources.getString(R.string.phone_input_view_placeholder_mobile_default)
        }

        actualKeyListener = PhoneInputDialerKeyListener
        // Registers the phone watcher so it is ordered ahead of valueChangedWatcher on the same
        // input.
        inputView.addFirstListenerBeforeSecondListener(phoneWatcherLazy.value, valueChangedWatcher)
    }

    override fun updateInputViewHint(isFocus: Boolean) {
        val (placeholder, title) = getPlaceholderAndTitle(isFocus, placeholder)
        // With country number "44" and placeholder "X", the hint becomes "+44 X"; a blank
        // placeholder is passed through without a prefix.
        val updatedPlaceholder = "+$countryCodeNumber $placeholder".takeIf { placeholder.isNotBlank() }

        updatePlaceholderAndTitle(updatePlaceholder = updatedPlaceholder ?: placeholder, updateTitle = title)
    }

    override fun updateOnFocusChanged(isFocus: Boolean) {
        val phonePrefix = "+$countryCodeNumber"

        // Focusing an empty field inserts the prefix and moves the cursor past it, so typing
        // continues after "+code".
        if (isFocus && value.isEmpty()) {
            value = phonePrefix
            setSelection(value.length)
        }

        // Поле, содержащее только часть префикса телефона, очищается при потере фокуса
        if (!isFocus && phonePrefix.contains(value)) value = ""

        // Runs after any value change above so the hint reflects the final field state.
        updateInputViewHint(isFocus)
    }
}

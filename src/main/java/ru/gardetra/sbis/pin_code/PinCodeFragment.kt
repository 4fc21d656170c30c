package ru.gardetra.sbis.pin_code

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.pincode.period.HalfHourPeriodAction
import app.pincode.period.HourPeriodAction
import app.pincode.period.QuarterHourPeriodAction
import app.pincode.period.SessionPeriodAction
import pincode.PinCodeActions
import pincode.PinCodeVmFactoryProvider
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

/**
 * Окно ввода кода. Компонент [PinCodeFeatureImpl] берётся у ближайшего родителя, который его хранит.
 */
class PinCodeFragment : DialogFragment() {

    val feature: PinCodeFeatureImpl? by lazy { PinCodeActions(this, 0)() as PinCodeFeatureImpl? }

    val viewModel: PinCodeViewModel by lazy {
        ViewModelProvider(this, PinCodeVmFactoryProvider(this)())[PinCodeViewModel::class.java]
    }

    /** Поле ввода кода. */
    var codeInputView: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pin_code_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val comment = view.findViewById<TextView>(R.id.pin_code_comment)!!
        val input = view.findViewById<EditText>(R.id.pin_code_edit_text)!!.also { codeInputView = it }
        val progress = view.findViewById<View>(R.id.pin_code_progress_bar)!!
        val retry = view.findViewById<View>(R.id.pin_code_retry)!!
        val periodView = view.findViewById<TextView>(R.id.pin_code_period)!!
        val customLink = view.findViewById<TextView>(R.id.pin_code_custom_link_button)!!
        val confirm = view.findViewById<View>(R.id.pin_code_confirm_button)!!

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = viewModel.onCodeChanged(s?.toString().orEmpty())
        })
        confirm.setOnClickListener { viewModel.onConfirmClick() }
        retry.setOnClickListener { viewModel.onRetryClick() }
        periodView.setOnClickListener { showPeriodPicker(viewModel.period.value) }
        customLink.setOnClickListener { feature?.onCustomLinkButtonAction?.value = Unit }

        viewModel.configuration.observe(viewLifecycleOwner) { config ->
            bindConfiguration(config, comment, input, confirm, retry, periodView, customLink)
        }
        viewModel.digits.observe(viewLifecycleOwner) { if (input.text.toString() != it) input.setText(it) }
        viewModel.confirmBtnEnabled.observe(viewLifecycleOwner) { confirm.isEnabled = it }
        viewModel.progressVisible.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.period.observe(viewLifecycleOwner) { onPeriodChanged(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { message -> input.error = message }
        viewModel.longErrorEvent.observe(viewLifecycleOwner) { message ->
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.pin_code_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.pin_code_error_confirmation_button, null)
                .show()
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) { if (it) dismissAllowingStateLoss() }
        showKeyboard()
    }

    private fun bindConfiguration(
        config: PinCodeConfiguration,
        comment: TextView,
        input: EditText,
        confirm: View,
        retry: View,
        periodView: View,
        customLink: TextView
    ) {
        isCancelable = config.isCancelable
        if (config.title != 0) dialog?.setTitle(config.title)
        // The dialog shows no title bar: the comment leads with the title, then the subtitle or, without one, the body.
        val text = listOfNotNull(
            config.title.takeIf { it != 0 }?.let(::getString),
            config.subtitle?.takeIf { it.isNotEmpty() } ?: config.body.takeIf { it != 0 }?.let(::getString)
        ).joinToString("\n")
        comment.text = text
        comment.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        input.inputType = when {
            !config.useTextKeyboard && config.isMaskedCode ->
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            !config.useTextKeyboard -> InputType.TYPE_CLASS_NUMBER
            config.isMaskedCode -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> InputType.TYPE_CLASS_TEXT
        }
        input.filters = arrayOf(android.text.InputFilter.LengthFilter(config.codeLength))
        if (config.hint != 0) input.setHint(config.hint)
        confirm.visibility = if (config.confirmationType == ConfirmationType.BUTTON) View.VISIBLE else View.GONE
        retry.visibility = if (viewModel.hasRetry) View.VISIBLE else View.GONE
        periodView.visibility = if (config.hasPeriod) View.VISIBLE else View.GONE
        customLink.visibility = if (config.customLinkButtonTitle != 0) View.VISIBLE else View.GONE
        if (config.customLinkButtonTitle != 0) customLink.setText(config.customLinkButtonTitle)
    }

    /** Показать клавиатуру для ввода кода. */
    fun showKeyboard() {
        val input = codeInputView ?: return
        input.requestFocus()
        (requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Показать выбор периода действия, отметив [period]. */
    fun showPeriodPicker(period: PinCodePeriod?) {
        val options = listOf(
            R.string.pin_code_period_picker_quarter_hour_option to { QuarterHourPeriodAction(viewModel)() },
            R.string.pin_code_period_picker_half_hour_option to { HalfHourPeriodAction(viewModel)() },
            R.string.pin_code_period_picker_hour_option to { HourPeriodAction(viewModel)() },
            R.string.pin_code_period_picker_session_option to { SessionPeriodAction(viewModel)() }
        )
        val checked = when (period) {
            is PinCodePeriod.QuarterHour -> 0
            is PinCodePeriod.HalfHour -> 1
            is PinCodePeriod.Hour -> 2
            is PinCodePeriod.Session -> 3
            null -> -1
        }
        AlertDialog.Builder(requireActivity())
            .setSingleChoiceItems(options.map { getString(it.first) }.toTypedArray(), checked) { dialog, which ->
                options[which].second()
                dialog.dismiss()
            }
            .show()
    }

    /** Выбран период [period]. */
    fun onPeriodChanged(period: PinCodePeriod?) {
        view?.findViewById<TextView>(R.id.pin_code_period)?.text = period?.let { getString(it.title) }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        userClose = true
        viewModel.onCanceled()
    }

    companion object {
        const val TAG = "PinCodeFragment"

        /** Окно закрыто пользователем. */
        internal var userClose = false
    }
}

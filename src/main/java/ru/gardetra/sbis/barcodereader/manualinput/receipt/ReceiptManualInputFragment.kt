/*
 * Lets the user type receipt fields by hand: date, sum, FN, FD and FP. onCreateView inflates the
 * layout under a resolved theme, and onViewCreated wires the toolbar. onViewCreated also rebuilds
 * the views and containers maps, prefills the date and starts observing the multipicker view
 * model. Other code reads the entered values through getViewText, so the maps must be filled
 * before it is called. Binding, maps and the padding flag all belong to the current view and are
 * reset or rebuilt each time it is created or destroyed.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout

import app.animation.alpha.TouchListener
import app.barcodereader.manualinput.MultiPickerAdapterFactory
import app.barcodereader.manualinput.ReceiptInputClickListener
import flows.ToolbarClickListener
import pincode.ValueObserver

import java.util.Date

import net.danlew.android.joda.JodaTimeAndroid

import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderReceiptManualInputFragmentBinding
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.barcodereader.view.addTopPadding
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.utils.extentions.getPaddings
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

/**
 * Фрагмент, позволяющий вручную ввести данные о распознанном документе.
 */
internal class ReceiptManualInputFragment : Fragment(), StatusBarColorKeeper {

    /**
     * Keyed by field; cleared and refilled in onViewCreated, so after the view is recreated it
     * never points at views of a destroyed layout.
     */
    internal val views = HashMap<ReceiptManualInputView, View>()
    internal val containers = HashMap<ReceiptManualInputView, TextInputLayout>()
    /**
     * Resolved on first access, which needs the fragment to be attached because requireActivity
     * throws otherwise.
     */
    internal val action by lazy { BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(requireActivity().application).barcodeScanEventContainer() }
    internal val multiPickerAdapter by lazy(MultiPickerAdapterFactory(this))

    private var _binding: BarcodereaderReceiptManualInputFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws on
     * the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Makes the top inset padding be added once per view, not on every inset dispatch.
     */
    private var topPaddingApplied = false

    companion object {

        fun newInstance(): Fragment {
            return ReceiptManualInputFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the date formatting in onViewCreated happens after the
        // initialization.
        JodaTimeAndroid.init(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val typedValue = TypedValue()
        // If the host theme defines the attribute, its resolved data is used as the theme
        // resource; otherwise the module's default style applies.
        val wrapper = if (requireContext().theme.resolveAttribute(R.attr.barcodereaderTheme, typedValue, true)) {
            ContextThemeWrapper(activity, typedValue.data)
        } else {
            ContextThemeWrapper(activity, R.style.BarcodeReaderTheme)
        }
        // Views inflated through the cloned inflater take their attributes from the wrapped theme,
        // not the activity's own.
        val localInflater = inflater.cloneInContext(wrapper)
        // Not attached here, because the fragment manager adds the returned root itself.
        _binding = BarcodereaderReceiptManualInputFragmentBinding.inflate(localInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed layout alive.
        _binding = null
        // Cleared so the next created view gets its top padding again.
        topPaddingApplied = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sbisToolbar.also { toolbar ->
            toolbar.setOnClickListener(ToolbarClickListener(2))
            toolbar.leftIcon.setOnClickListener(ReceiptInputClickListener(this, 0))
            toolbar.rightIcon2.also { rightIcon2 ->
                rightIcon2.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The dimension is already in pixels, so COMPLEX_UNIT_PX stops it from being
                // scaled a second time.
                rightIcon2.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    rightIcon2.resources.getDimensionPixelSize(R.dimen.barcodereader_manual_input_accept_size)
                        .toFloat()
                )
                rightIcon2.setTextColor(
                    ContextCompat.getColor(rightIcon2.context, RDesign.color.text_color_forgiven)
                )
                rightIcon2.setOnClickListener(ReceiptInputClickListener(this, 1))
            }
        }

        containers.also { map ->
            map.clear()
            map[ReceiptManualInputView.DATE] = binding.receiptManualInputDateContainer
            map[ReceiptManualInputView.SUM] = binding.receiptManualInputSumContainer
            map[ReceiptManualInputView.FN] = binding.receiptManualInputFnContainer
            map[ReceiptManualInputView.FD] = binding.receiptManualInputFdContainer
            map[ReceiptManualInputView.FP] = binding.receiptManualInputFpContainer
            // Each of the five containers hides its error as soon as its field receives input.
            map.values.forEach { it.withAutoHideError() }
        }

        views.also { it.clear() }
        binding.receiptManualInputDate.also {
            it.setOnTouchListener(TouchListener(this, 1))
            views[ReceiptManualInputView.DATE] = it
        }
        binding.receiptManualInputSum.also {
            // Assigning the array replaces any filters the layout set on this field.
            it.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(digitsAfterZero = 2))
            views[ReceiptManualInputView.SUM] = it
        }
        binding.receiptManualInputFn.also { views[ReceiptManualInputView.FN] = it }
        binding.receiptManualInputFd.also { views[ReceiptManualInputView.FD] = it }
        binding.receiptManualInputFp.also { views[ReceiptManualInputView.FP] = it }

        // Prefills the date field with the current date and time in the template's format each
        // time the view is created.
        val dateTimeNow = DateFormatUtils.format(Date(), DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME)
        views.getValue(ReceiptManualInputView.DATE).also {
            (it as EditText).setText(dateTimeNow)
        }

        // Scoped to this fragment, so the view model outlives configuration changes; observing
        // with viewLifecycleOwner ends the observation when the view is destroyed.
        ViewModelProviders.of(this).get(MultiPickerViewModel::class.java)
            .multiPickerDataItems
            .observe(
                viewLifecycleOwner,
                ValueObserver(this, 2)
            )

        val elementPaddings = binding.receiptManualInputRootLayout.getPaddings()
        // Insets can be dispatched many times; without the flag the top padding would grow on each
        // pass. The insets are returned unconsumed so children still receive them.
        binding.receiptManualInputRootLayout.setOnApplyWindowInsetsListener { bottomView, insets ->
            if (!topPaddingApplied) {
                bottomView.addTopPadding(insets.systemWindowInsetTop)
                topPaddingApplied = true
            }
            insets
        }

        binding.receiptManualInputRootLayout.requestApplyInsetsWhenAttached()
    }

    override fun isStatusBarLightMode(): Boolean {
        return true
    }

    internal fun getViewText(view: ReceiptManualInputView): String {
        // Throws if the field was not registered in onViewCreated; for SUM it returns the raw text
        // as typed, with no parsing.
        return (views.getValue(view) as EditText).text.toString()
    }

    /**
     * Скрывает ошибку поля, как только в него начинают вводить текст.
     */
    private fun TextInputLayout.withAutoHideError() {
        // If the layout has no edit text, nothing is attached.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted, so typing one character (count 1)
                // clears the error, while a pure deletion (count 0) keeps it.
                if (count != 0 && this@withAutoHideError.error != null) {
                    this@withAutoHideError.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }
}

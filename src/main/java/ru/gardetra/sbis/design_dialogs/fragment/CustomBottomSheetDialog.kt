/*
 * Shows any content inside a Material bottom sheet. Every setContentView variant passes the view
 * through wrapContent, which inflates the Material bottom-sheet container, attaches a
 * BottomSheetBehavior that opens expanded, and makes taps outside the sheet cancel the dialog. The
 * cancelable field is shared by the constructors, setCancelable, setCanceledOnTouchOutside, the
 * outside-tap listener and the behavior's hideable flag. When the sheet reaches the hidden state,
 * the callback dismisses the dialog. The companion factory builds a ready dialog that holds a
 * vertical list panel with an optional close button.
 */
package ru.gardetra.sbis.design_dialogs.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import ru.gardetra.sbis.design.design_dialogs.databinding.DesignDialogsBottomPanelWithListBinding

/** bottom sheet диалог для панели с кастомным лейаутом */
class CustomBottomSheetDialog : AppCompatDialog {
    /**
     * Stays null until a setContentView call runs wrapContent, and is replaced on each such call,
     * so code using it must handle the null case.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    @JvmOverloads
    constructor(context: Context, @StyleRes theme: Int = 0) : super(
        context, if (theme == 0) {
            // A theme of 0 means none was given. The theme is then taken from the context's
            // bottomSheetDialogTheme attribute, or the Material light bottom-sheet dialog theme is
            // used if that attribute does not resolve.
            val outValue = TypedValue()
            if (context.theme.resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                outValue.resourceId
            } else {
                R.style.Theme_Design_Light_BottomSheetDialog
            }
        } else {
            theme
        }
    ) {
        // The title feature is requested here in the constructor, before any content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(
        context, cancelable, cancelListener
    ) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // Overwrites the default of true, so the cancelable value passed in is also used by
        // wrapContent and the outside-tap listener.
        this.cancelable = cancelable
    }

    /**
     * Holds the cancelable state in this class so wrapContent, the outside-tap listener and
     * setCancelable can read it.
     */
    @JvmField var cancelable = true
    @JvmField var canceledOnTouchOutside = true
    @JvmField var canceledOnTouchOutsideSet = false

    /**
     * Функция, оборачивающая переданный лейаут в [FrameLayout],
     * предназначенный для размещения в нем bottom sheet панели
     */
    private fun wrapContent(view: View?, layoutResId: Int, params: ViewGroup.LayoutParams?): ViewGroup {
        val container = View.inflate(context, R.layout.design_bottom_sheet_dialog, null) as ViewGroup
        var customView = view
        // An explicit view takes precedence over the layout id. The layout is inflated only when
        // no view is passed and the id is non-zero, with the container used for layout params but
        // not attached.
        if (layoutResId != 0 && customView == null) {
            customView = layoutInflater.inflate(layoutResId, container, false)
        }
        val bottomSheet = container.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        // Clears the sheet's background, so only the content's own background shows.
        bottomSheet.background = null
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior!!.setBottomSheetCallback(mBottomSheetCallback)
        // The sheet can be swiped away only while the dialog is cancelable.
        bottomSheetBehavior!!.isHideable = cancelable
        bottomSheetBehavior!!.state = STATE_EXPANDED
        // Skipping the collapsed state makes a downward swipe go straight to hidden, which the
        // callback turns into a dismiss.
        bottomSheetBehavior!!.skipCollapsed = true

        if (params == null) {
            bottomSheet.addView(customView)
        } else {
            bottomSheet.addView(customView, params)
        }
        // An outside tap cancels only when the dialog is cancelable, is showing and allows outside
        // cancelling, so all three must be true.
        container.findViewById<View>(R.id.touch_outside)!!.setOnClickListener {
            if (cancelable && isShowing && canceledOnTouchOutside) {
                cancel()
            }
        }
        return container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // The window fills the screen, so the container can catch taps outside the sheet anywhere
        // on screen.
        window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // The behavior is updated only on a real change and only if it exists. Before content is
        // set, wrapContent later reads the stored field instead.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable
            if (bottomSheetBehavior != null) bottomSheetBehavior!!.isHideable = cancelable
        }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Allowing cancel on outside touch also turns on the cancelable field.
        if (cancel && !cancelable) {
            cancelable = true
        }
        canceledOnTouchOutside = cancel
        canceledOnTouchOutsideSet = true
    }

    override fun setContentView(@LayoutRes layoutResId: Int) {
        super.setContentView(wrapContent(null, layoutResId, null))
    }

    override fun setContentView(view: View) {
        super.setContentView(wrapContent(view, 0, null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(wrapContent(view, 0, params))
    }

    /** BottomSheet колбэк вызиваемый при изменнии состояния шита */
    private val mBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet dismisses the dialog, and the state is then set back to
                // collapsed so the behavior does not stay hidden if the same dialog is shown
                // again.
                if (newState == STATE_HIDDEN) {
                    this@CustomBottomSheetDialog.dismiss()
                    bottomSheetBehavior!!.state = STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    companion object {
        /**
         * Метод создания [CustomBottomSheetDialog], показывающего цепочку пунктов меню
         * @param context    контекст
         * @param adapter    адаптер для списка пунктов меню
         */
        @JvmStatic
        fun createBottomSheetDialog(context: Context, adapter: RecyclerView.Adapter<*>): CustomBottomSheetDialog =
            createBottomSheetDialog(context, adapter, true)

        /**
         * Метод создания [CustomBottomSheetDialog], показывающего цепочку пунктов меню
         * @param context              контекст
         * @param adapter              адаптер для списка пунктов меню
         * @param isClosePanelEnabled управление отбражением кнопки закрытия
         */
        @JvmStatic
        fun createBottomSheetDialog(context: Context, adapter: RecyclerView.Adapter<*>, isClosePanelEnabled: Boolean):
                CustomBottomSheetDialog {
            val dialog = CustomBottomSheetDialog(context)
            // The list panel is inflated without a parent; setContentView then wraps it in the
            // bottom-sheet container.
            val binding = DesignDialogsBottomPanelWithListBinding.inflate(LayoutInflater.from(context), null, false)
            binding.bottomPanelCloseIcon.setOnClickListener {
                dialog.dismiss()
            }
            // With the close panel off it is GONE, so it takes no space above the list.
            binding.bottomPanelClose.visibility = if (isClosePanelEnabled) View.VISIBLE else View.GONE
            binding.bottomPanelList.apply {
                // Fixed size is declared for the list, and a vertical LinearLayoutManager lays out
                // the adapter's items.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            dialog.setContentView(binding.root)
            return dialog
        }
    }
}

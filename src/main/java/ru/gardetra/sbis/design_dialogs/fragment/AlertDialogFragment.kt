package ru.gardetra.sbis.design_dialogs.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf

/**
 * Диалог с заголовком, текстом и кнопками «Да», «Нет», нейтральной (или со списком): нажатие передаётся
 * [yesNoListener] вместе с кодом диалога [mDialogCode].
 */
class AlertDialogFragment : AppCompatDialogFragment() {

    /** Получатель нажатий диалога. */
    interface YesNoListener {
        fun onYes(dialogCode: Int)
        fun onNo(dialogCode: Int)
        fun onItem(dialogCode: Int, which: Int) = Unit
    }

    /** Получатель нажатий диалога с нейтральной кнопкой. */
    interface YesNoNeutralListener : YesNoListener {
        fun onNeutral(dialogCode: Int)
    }

    /** Код диалога, по которому получатель отличает его от других. */
    @JvmField
    var mDialogCode = 0

    /** Закрывать ли диалог нажатием «Да». */
    @JvmField
    var dismissOnClick = true

    /** Получатель нажатий: родительский фрагмент, иначе активность. */
    val yesNoListener: YesNoListener?
        get() = parentFragment as? YesNoListener ?: activity as? YesNoListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        mDialogCode = args.getInt(ARG_CODE)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getCharSequence(ARG_TITLE))
        val items = args.getCharSequenceArray(ARG_ITEMS)
        if (items != null) {
            builder.setItems(items, FragmentDialogClickListener(this, 2))
        } else {
            builder.setMessage(args.getCharSequence(ARG_MESSAGE))
        }
        args.getCharSequence(ARG_YES)?.let { builder.setPositiveButton(it, null) }
        args.getCharSequence(ARG_NO)?.let { builder.setNegativeButton(it, FragmentDialogClickListener(this, 0)) }
        args.getCharSequence(ARG_NEUTRAL)?.let { builder.setNeutralButton(it, FragmentDialogClickListener(this, 1)) }
        // «Да» закрывает диалог только при dismissOnClick: у кнопки свой обработчик вместо закрывающего.
        return builder.create().apply {
            setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(DialogClickListener(this@AlertDialogFragment, 2)) }
        }
    }

    companion object {
        private const val ARG_CODE = "dialog_code"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_ITEMS = "items"
        private const val ARG_YES = "yes"
        private const val ARG_NO = "no"
        private const val ARG_NEUTRAL = "neutral"

        /** Диалог с кодом [dialogCode]; кнопки без подписи не показываются, [items] заменяют текст. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            dialogCode: Int,
            title: CharSequence?,
            message: CharSequence?,
            yes: CharSequence?,
            no: CharSequence? = null,
            neutral: CharSequence? = null,
            items: Array<CharSequence>? = null
        ) = AlertDialogFragment().apply {
            arguments = bundleOf(
                ARG_CODE to dialogCode, ARG_TITLE to title, ARG_MESSAGE to message, ARG_ITEMS to items,
                ARG_YES to yes, ARG_NO to no, ARG_NEUTRAL to neutral
            )
        }
    }
}

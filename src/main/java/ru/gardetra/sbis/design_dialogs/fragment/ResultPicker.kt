package ru.gardetra.sbis.design_dialogs.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf

/**
 * Диалог выбора одного из [items]: выбранный элемент получает [ResultListener] (родительский фрагмент,
 * целевой фрагмент или активность) вместе с кодом диалога [dialogCode].
 */
class ResultPicker : AppCompatDialogFragment() {

    /** Получатель выбранного элемента. */
    interface ResultListener {
        fun onItem(dialogCode: Int, item: String)
    }

    /** Код диалога. */
    val dialogCode: Int
        get() = requireArguments().getInt(ARG_CODE)

    /** Элементы выбора. */
    val items: Array<String>
        get() = requireArguments().getStringArray(ARG_ITEMS) ?: emptyArray()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getCharSequence(ARG_TITLE))
            .setItems(items, FragmentDialogClickListener(this, 4))
            .create()

    companion object {
        private const val ARG_CODE = "dialog_code"
        private const val ARG_TITLE = "title"
        private const val ARG_ITEMS = "items"

        /** Выбор из [items] с заголовком [title] и кодом [dialogCode]. */
        @JvmStatic
        fun newInstance(dialogCode: Int, title: CharSequence?, items: Array<String>) = ResultPicker().apply {
            arguments = bundleOf(ARG_CODE to dialogCode, ARG_TITLE to title, ARG_ITEMS to items)
        }
    }
}

/*
 * Routes dialog button clicks to listeners according to the action code fixed at construction.
 * Actions 0 to 3 treat the fragment as an AlertDialogFragment and notify its yesNoListener with
 * mDialogCode. Any other action treats it as a ResultPicker and passes the picked item to a
 * listener found through the fragment hierarchy. A fragment of the wrong type for its action fails
 * with ClassCastException only when clicked.
 */
package ru.gardetra.sbis.design_dialogs.fragment

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * Унифицированный слушатель событий dialog, для фрагментов AlertDialogFragment и ResultPicker.
 */
class FragmentDialogClickListener(
    @JvmField val fragment: DialogFragment,
    @JvmField val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // 0 - кнопка "Нет", 1 - нейтральная кнопка, 2 и 3 - выбор элемента списка, иначе - выбор в ResultPicker
        when (action) {
            0 -> {
                val alertFragment = fragment as AlertDialogFragment
                alertFragment.dismiss()
                alertFragment.yesNoListener?.onNo(alertFragment.mDialogCode)
            }
            1 -> {
                val alertFragment = fragment as AlertDialogFragment
                alertFragment.dismiss()
                alertFragment.yesNoListener?.let {
                    (it as AlertDialogFragment.YesNoNeutralListener).onNeutral(alertFragment.mDialogCode)
                }
            }
            // The dialog is not dismissed here, and which is passed on as the chosen item
            // position.
            2, 3 -> {
                val alertFragment = fragment as AlertDialogFragment
                alertFragment.yesNoListener?.onItem(alertFragment.mDialogCode, which)
            }
            else -> {
                val picker = fragment as ResultPicker
                val listener: ResultPicker.ResultListener? = when {
                    // With no host at all, the click is dropped silently instead of throwing.
                    picker.activity == null && picker.parentFragment == null && picker.targetFragment == null -> null
                    // Parent fragment wins over target fragment, which wins over the activity.
                    picker.parentFragment is ResultPicker.ResultListener ->
                        picker.parentFragment as ResultPicker.ResultListener
                    picker.targetFragment is ResultPicker.ResultListener ->
                        picker.targetFragment as ResultPicker.ResultListener
                    picker.activity is ResultPicker.ResultListener ->
                        picker.activity as ResultPicker.ResultListener
                    else -> throw ClassCastException(
                        "${picker.activity} must implement ${ResultPicker.ResultListener::class.java.simpleName}"
                    )
                }
                // which is used directly as an index into picker.items.
                listener?.onItem(picker.dialogCode, picker.items[which])
            }
        }
    }

}

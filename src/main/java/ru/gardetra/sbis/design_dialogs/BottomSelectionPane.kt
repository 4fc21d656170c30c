package ru.gardetra.sbis.design_dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Нижняя панель выбора; закрывается через [dismiss].
 */
open class BottomSelectionPane : BottomSheetDialogFragment()

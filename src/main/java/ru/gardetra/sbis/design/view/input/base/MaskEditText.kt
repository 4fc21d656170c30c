package ru.gardetra.sbis.design.view.input.base

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

/**
 * Поле ввода значения внутри [BaseInputView], к которому форматтеры применяют маски.
 */
class MaskEditText(context: Context) : AppCompatEditText(context)

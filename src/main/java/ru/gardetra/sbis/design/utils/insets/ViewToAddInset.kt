package ru.gardetra.sbis.design.utils.insets

import android.view.View

/** View, к отступам которой добавляются отступы системных панелей. */
class ViewToAddInset(val view: View)

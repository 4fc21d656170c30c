package ru.gardetra.sbis.design.utils.insets

import android.view.View

/** View, к отступам которой добавляются отступы системных панелей, и её отступы (вид и сторона), к которым они добавляются. */
class ViewToAddInset(val view: View, val indents: List<Pair<IndentType, Position>>)

package ru.gardetra.sbis.modalwindows.movable_container

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Свой переданный action для нажатия на крестик закрытия панели.
 *
 * @param action - действие, которое будет выполнено при нажатии на крестик закрытия панели.
 */
@Parcelize
class CustomClosePanelAction(val action: () -> Unit) : Parcelable

// Stand-in for essenty's parcelable module (1.x, not served): the saved states of a StateKeeperDispatcher.
package com.arkivanov.essenty.parcelable

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сохранённые состояния, по ключу каждое.
 */
@Parcelize
class ParcelableContainer(internal val states: Bundle = Bundle()) : Parcelable

/*
 * ViewModel wrapper that lets a ViewModelStore retain an attendant.
 */
package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.ViewModel

internal class LifecycleAttendantRetainHolder(val wrapper: LifecycleAttendant<*>): ViewModel()

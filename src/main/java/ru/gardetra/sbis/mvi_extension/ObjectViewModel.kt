package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.ViewModel

/**
 * ViewModel для сохранения экземпляра [obj]
 *
 * @param [obj] - сохраняемый объект
 * @property obj - сохраняемый объект
 **/
class ObjectViewModel<T>(val obj : T) : ViewModel()

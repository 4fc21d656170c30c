/*
 * Mirrors every set or post into actualValue, which can be read immediately, whereas postValue
 * updates value only later on the main thread. The constructor value is stored only in
 * actualValue; the LiveData value stays unset until the first set or post.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Класс для LiveData хранящей значения.
 *
 * @property actualValue актуальное значение
 */
class LiveDataWithActualValue<T>(value: T) : MutableLiveData<T>() {

    var actualValue: T = value
        private set

    override fun postValue(value: T) {
        this.actualValue = value
        super.postValue(value)
    }

    override fun setValue(value: T) {
        this.actualValue = value
        super.setValue(value)
    }
}

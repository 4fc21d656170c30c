package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.LifecycleOwner

/**
 * Хранит текущий экземпляр компонента [OWNER], переживая его пересоздание.
 */
interface LifecycleAttendant<OWNER : LifecycleOwner> {

    /** Текущий живой компонент или null между уничтожением и пересозданием. */
    val component: OWNER?

    /** Вызывать [onChange] для текущего и каждого следующего компонента. */
    fun bind(onChange: (component: OWNER) -> Unit)
}

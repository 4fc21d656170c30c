package ru.gardetra.sbis.design.navigation.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Текст счетчика навигации: пусто для нуля и меньше, число до 1000; большие значения - с
 * округлением до тысяч ("12K") и миллионов ("3M") при [preferDescriptiveRounding], иначе коротко "999+".
 */
internal fun Int.format(preferDescriptiveRounding: Boolean = true): String = when {
    this <= 0 -> ""
    this < THOUSAND -> toString()
    !preferDescriptiveRounding -> "${THOUSAND - 1}+"
    this < MILLION -> "${this / THOUSAND}K"
    else -> "${this / MILLION}M"
}

private const val THOUSAND = 1_000
private const val MILLION = 1_000_000

/**
 * [LiveData] значений потока: подписка на поток, пока у данных есть активные наблюдатели.
 */
internal fun <T : Any> Observable<T>.createLiveData(): LiveData<T> = object : LiveData<T>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        disposable = subscribe { postValue(it) }
    }

    override fun onInactive() {
        disposable?.dispose()
        disposable = null
    }
}

/**
 * Видимость разделителя счетчиков: он нужен, только когда показаны оба счетчика - непросмотренное
 * [unviewed] и всего [total].
 */
internal fun createCountersDividerVisibilityLiveData(unviewed: LiveData<Int>, total: LiveData<Int>): LiveData<Boolean> =
    MediatorLiveData<Boolean>().apply {
        val update = { _: Int -> value = isDividerVisible(unviewed, total) }
        addSource(unviewed, update)
        addSource(total, update)
    }

/**
 * Нужен ли разделитель между счетчиками [first] и [second]: только когда показаны оба - число
 * больше 0 или непустой текст.
 */
internal fun isDividerVisible(first: LiveData<out Any?>, second: LiveData<out Any?>): Boolean =
    isCounterShown(first.value) && isCounterShown(second.value)

private fun isCounterShown(value: Any?): Boolean = when (value) {
    is Number -> value.toInt() > 0
    is CharSequence -> value.isNotEmpty()
    else -> false
}

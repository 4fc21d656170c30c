package navigation.counter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import ru.gardetra.sbis.design.navigation.view.model.isDividerVisible

/**
 * [Observer] признака видимости, публикующий в [outputLiveData] видимость разделителя.
 * Разделитель скрыт, пока признак видимости не равен true.
 *
 * @param visibilityLiveData источник признака видимости.
 * @param outputLiveData результирующий источник данных.
 * @param first первый источник для расчета видимости разделителя.
 * @param second второй источник для расчета видимости разделителя.
 */
internal class DividerVisibilityObserver(
    private val visibilityLiveData: LiveData<Boolean>,
    private val outputLiveData: MediatorLiveData<Boolean>,
    private val first: LiveData<out Any?>,
    private val second: LiveData<out Any?>
) : Observer<Boolean> {

    /**
     * Reads the current visibilityLiveData value and ignores the argument. A null visibility
     * counts as hidden here, unlike CountDividerVisibilityObserver.
     */
    override fun onChanged(isVisible: Boolean) {
        if (visibilityLiveData.value == true) {
            // postValue hands the value to the main thread, so if several posts arrive before
            // delivery, only the last one is delivered.
            outputLiveData.postValue(isDividerVisible(first, second))
        } else {
            outputLiveData.postValue(false)
        }
    }
}

/**
 * [Observer] счетчика, публикующий в [outputLiveData] видимость разделителя.
 * Отсутствующий признак видимости считается равным true.
 *
 * @param outputLiveData результирующий источник данных.
 * @param visibilityLiveData источник признака видимости.
 * @param first первый источник для расчета видимости разделителя.
 * @param second второй источник для расчета видимости разделителя.
 */
internal class CountDividerVisibilityObserver(
    private val outputLiveData: MediatorLiveData<Boolean>,
    private val visibilityLiveData: LiveData<Boolean>,
    private val first: LiveData<out Any?>,
    private val second: LiveData<out Any?>
) : Observer<Int> {

    /**
     * The count is only a trigger. A visibility that has not been set yet is treated as true.
     */
    override fun onChanged(count: Int) {
        outputLiveData.postValue((visibilityLiveData.value ?: true) && isDividerVisible(first, second))
    }
}

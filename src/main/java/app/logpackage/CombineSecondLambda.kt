package app.logpackage

import androidx.lifecycle.MediatorLiveData

// Lambda for second source
fun <T> onSecondChanged(
    secondRef: Array<Boolean?>,
    liveResult: MediatorLiveData<T>,
    combiner: (Boolean?, Boolean?, Boolean?) -> T,
    firstRef: Array<Boolean?>,
    thirdRef: Array<Boolean?>,
): (Boolean) -> Unit = { flag ->
    secondRef[0] = flag
    liveResult.value = combiner(firstRef[0], flag, thirdRef[0])
}

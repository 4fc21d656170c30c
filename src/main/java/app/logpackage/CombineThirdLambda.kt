package app.logpackage

import androidx.lifecycle.MediatorLiveData

// Lambda for third source
fun <T> onThirdChanged(
    thirdRef: Array<Boolean?>,
    liveResult: MediatorLiveData<T>,
    combiner: (Boolean?, Boolean?, Boolean?) -> T,
    firstRef: Array<Boolean?>,
    secondRef: Array<Boolean?>,
): (Boolean) -> Unit = { flag ->
    thirdRef[0] = flag
    liveResult.value = combiner(firstRef[0], secondRef[0], flag)
}

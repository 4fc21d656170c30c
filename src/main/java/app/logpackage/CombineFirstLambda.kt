package app.logpackage

import androidx.lifecycle.MediatorLiveData

// Lambda for first source
fun <T> onFirstChanged(
    firstRef: Array<Boolean?>,
    liveResult: MediatorLiveData<T>,
    combiner: (Boolean?, Boolean?, Boolean?) -> T,
    secondRef: Array<Boolean?>,
    thirdRef: Array<Boolean?>,
): (Boolean) -> Unit = { flag ->
    firstRef[0] = flag
    liveResult.value = combiner(flag, secondRef[0], thirdRef[0])
}

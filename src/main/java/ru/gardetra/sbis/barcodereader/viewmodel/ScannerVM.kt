package ru.gardetra.sbis.barcodereader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.barcodereader.core.CameraException

/**
 * ViewModel сканера.
 */
internal class ScannerVM : ViewModel() {

    /**
     * состояние флэша для передачи данных наружу контрола сканера
     */
    val isFlashActivated = MutableLiveData<Boolean>()

    /**
     * путь к отсканированному изображению для передачи в распознователь
     */
    val imagePathToScan = MutableLiveData<String>()

    /**
     * Нотификация о возникновении исключений в камере.
     */
    val cameraException = MutableLiveData<CameraException>()

    /**
     * Нотификация о том, что пользователь сделал фотографию.
     */
    val shot = MutableLiveData<Unit>()
}

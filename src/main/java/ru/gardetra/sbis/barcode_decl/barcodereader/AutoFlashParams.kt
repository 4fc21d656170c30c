package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры автовспышки: включается, когда средняя яркость кадра ниже [maxLumaToOnFlash].
 *
 * @property isEnabled                 включена ли автовспышка
 * @property maxLumaToOnFlash          порог нормированной яркости (0..1) для включения фонарика
 * @property delayToOn                 минимальная пауза (мс) перед включением
 * @property delayToOff                минимальная пауза (мс) перед выключением
 * @property flashAnalysisFramesCount  сколько кадров подряд должно подтвердить новое состояние
 * @property isUsingCentering          считать яркость только по центральной половине кадра
 */
@Parcelize
data class AutoFlashParams(
    var isEnabled: Boolean = false,
    val maxLumaToOnFlash: Float = 0.2f,
    val delayToOn: Long = 1000L,
    val delayToOff: Long = 3000L,
    val flashAnalysisFramesCount: Int = 5,
    val isUsingCentering: Boolean = true
) : Parcelable

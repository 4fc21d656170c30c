package ru.gardetra.sbis.zenronia.impl.viewmodel

import android.content.Intent
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные, передаваемые в сервис: код результата и Intent с данными.
 */
@Parcelize
data class DataForService(var resultCode: Int, var data: Intent?) : Parcelable

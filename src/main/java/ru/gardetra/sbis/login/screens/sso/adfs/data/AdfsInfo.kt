package ru.gardetra.sbis.login.screens.sso.adfs.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Аргумент фрагмента авторизации через ADFS.
 *
 * @property url URL, к которому подключается WebView при авторизации через ADFS.
 * @property providerName Наименование провайдера ADFS.
 */
@Parcelize
internal data class AdfsInfo(val url: String = "", val providerName: String = "") : Parcelable

package ru.gardetra.sbis.common.util

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Проверка сети для плагинов, которым нужна отдельная от [NetworkUtils] фича.
 */
class AlternativeNetworkUtils(context: Context) : NetworkUtils(context), Feature

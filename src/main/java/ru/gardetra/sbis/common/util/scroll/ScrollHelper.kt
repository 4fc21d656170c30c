package ru.gardetra.sbis.common.util.scroll

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Общие события прокрутки списков (фича общих утилит).
 */
class ScrollHelper : Feature

package ru.gardetra.sbis.common.rx

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Общая шина событий приложения (фича общих утилит).
 */
class RxBus : Feature

package ru.gardetra.sbis.base_app_components.multiprocess.steps

import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

/**
 * Стандартная инициализация библиотеки работы с реактивными стримами.
 *
 * @see DefaultRxInitStep
 */
public fun RxInitStep(): ComplexAppDelegate.InitStep = DefaultRxInitStep()

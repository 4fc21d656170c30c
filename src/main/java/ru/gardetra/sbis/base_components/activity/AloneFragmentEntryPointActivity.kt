package ru.gardetra.sbis.base_components.activity

import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Точка входа, которая показывает один фрагмент: содержимое даёт [contentFactory]
 * (обычно AloneFragmentContentFactory), остальное - поведения [behaviours].
 */
abstract class AloneFragmentEntryPointActivity<T : AloneFragmentEntryPointActivity<T>>(
    contentFactory: ActivityContentFactory<in T>,
    vararg behaviours: ActivityBehaviour<in T>
) : FlexibleEntryPointActivity<T>(contentFactory, *behaviours)

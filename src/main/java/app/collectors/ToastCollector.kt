/*
 * Collects the fragment's toasts through its toaster.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * requireActivity throws if the fragment is not attached.
 */
internal suspend fun ZenroNiaHostFragment.ToastCollector() = toaster.collectToasts(requireActivity())

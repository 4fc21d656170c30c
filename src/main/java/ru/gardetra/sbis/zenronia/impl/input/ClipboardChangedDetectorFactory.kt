package ru.gardetra.sbis.zenronia.impl.input

import android.os.Build
import androidx.annotation.RequiresApi
import ru.gardetra.sbis.zenronia.impl.input.clipboard.ClipboardStateManager

/**
 * Создает [ClipboardChangedDetector] с общим [ClipboardStateManager].
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal class ClipboardChangedDetectorFactory(
    internal val clipboardStateManager: ClipboardStateManager
) {
    fun create(clipboardStateManager: ClipboardStateManager): ClipboardChangedDetector =
        ClipboardChangedDetector(clipboardStateManager)
}

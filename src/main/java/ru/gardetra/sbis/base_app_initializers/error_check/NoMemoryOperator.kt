/*
 * Measures free space on the device's data partition with StatFs and returns true when less than
 * one whole megabyte remains, logging that case. With showToast set, it also shows a toast on the
 * main thread, but only when zero bytes remain. Any failure is logged and reported as enough
 * memory.
 */
package ru.gardetra.sbis.base_app_initializers.error_check

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.widget.Toast
import androidx.annotation.WorkerThread
import ru.gardetra.sbis.app_init.R
import timber.log.Timber

internal object NoMemoryOperator {

    /**
     * Проверка на наличие достаточного количества внутренней памяти. Имеет оповещение пользователя
     * в случае отсутствия свободной памяти.
     */
    @WorkerThread
    fun isInternalMemoryNotSufficient(context: Context, showToast: Boolean = false): Boolean {
        return try {
            val dirData = Environment.getDataDirectory()
            val stat = StatFs(dirData.path)
            // Despite the name, this is bytes: block size times free block count, e.g. 4096 × 200
            // = 819200.
            val availableBlocks = stat.blockSizeLong * stat.availableBlocksLong
            // Integer division floors, so 819200 / 1048576 = 0 and the check below returns true.
            val availableMegaBytes = availableBlocks / (1024 * 1024)

            if (availableBlocks == 0L && showToast) {
                val message = context.getString(R.string.app_init_no_memory_toast_msg)
                // Toast is shown through the main looper because this method runs on a worker
                // thread.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }

            (availableMegaBytes < 1).also {
                if (it) {
                    Timber.e("Количество доступной памяти $availableMegaBytes МБ ($availableBlocks байт) " +
                            "меньше минимально необходимой 1 МБ")
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Any exception counts as sufficient memory, so callers never block on a failed check.
            false
        }
    }
}

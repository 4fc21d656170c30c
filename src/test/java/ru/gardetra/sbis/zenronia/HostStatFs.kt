package ru.gardetra.sbis.zenronia

import android.os.StatFs
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * The host's part of a start: the device's storage is the disk the start runs on, so the app's free-space check at
 * start sees real free space (Robolectric's StatFs reports an empty disk for every path by default).
 */
@Implements(StatFs::class)
class HostStatFs : ShadowStatFs() {

    @Implementation
    override fun __constructor__(path: String) {
        val disk = File(System.getProperty("user.dir"))
        fun blocks(bytes: Long) = (bytes / BLOCK_SIZE).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        registerStats(path, blocks(disk.totalSpace), blocks(disk.freeSpace), blocks(disk.usableSpace))
        super.__constructor__(path)
    }
}

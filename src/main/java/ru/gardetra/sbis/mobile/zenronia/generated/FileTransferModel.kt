/*
 * Holds transfer progress: which file is current, how many files there are and the overall
 * percent, compared field by field.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class FileTransferModel(
    var currentFileNumber: Int,
    var totalFiles: Int,
    var totalProgressPercent: Double
) {

    constructor() : this(0, 0, 0.0)

    override fun equals(other: Any?): Boolean {
        return other is FileTransferModel &&
                currentFileNumber == other.currentFileNumber &&
                totalFiles == other.totalFiles &&
                totalProgressPercent == other.totalProgressPercent
    }

    /**
     * For example, the default instance (0, 0, 0.0) folds 17 to 527, then 16337, then 506447,
     * since 0.0 hashes to 0.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + currentFileNumber
        hash = 31 * hash + totalFiles
        hash = 31 * hash + totalProgressPercent.hashCode()
        return hash
    }

    override fun toString(): String {
        return "FileTransferModel{currentFileNumber=" + currentFileNumber +
                ",totalFiles=" + totalFiles +
                ",totalProgressPercent=" + totalProgressPercent +
                "}"
    }
}

/*
 * Pairs a FileInfo with a Long index for the ItemWithIndex interface; it does not override equals,
 * so two pairs compare by identity.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.ItemWithIndex

@Keep
class ItemWithIndexOfFileInfo(
  override var item: FileInfo,
  override var index: Long
) : ItemWithIndex<FileInfo> {
    override fun toString(): String {
        var result = String()
        result += "ItemWithIndexOfFileInfo{"
        result += "item=${item}"
        result += ",index=${index}"
        result += "}"
        return result
    }
}

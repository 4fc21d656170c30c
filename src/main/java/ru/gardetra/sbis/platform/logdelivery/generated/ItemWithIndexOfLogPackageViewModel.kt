/*
 * Pairs one LogPackageViewModel with a Long index through ItemWithIndex; both are mutable, and
 * toString prints the item and then the index.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.ItemWithIndex

@Keep
class ItemWithIndexOfLogPackageViewModel(
  override var item: LogPackageViewModel,
  override var index: Long
) : ItemWithIndex<LogPackageViewModel> {
  override fun toString(): String = ("ItemWithIndexOfLogPackageViewModel{"
    + "item=" + item + ","
    + "index=" + index
    + "}")
}

// Stand-in for the native core's ItemWithIndex record interface.
package ru.gardetra.sbis.service.generated

interface ItemWithIndex<T> {
    var item: T
    var index: Long
}

// Stand-in for the native core's Pagination record interface.
package ru.gardetra.sbis.service.generated

interface Pagination<A> {
    var anchor: A?
    var direction: DirectionType
    var pageSize: Long
}

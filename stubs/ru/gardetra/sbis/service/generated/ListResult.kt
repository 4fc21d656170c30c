// Stand-in for the native core's ListResult record interface.
package ru.gardetra.sbis.service.generated

interface ListResult<T, M> {
    var result: ArrayList<T>
    var haveMore: Boolean
    var metadata: M
}

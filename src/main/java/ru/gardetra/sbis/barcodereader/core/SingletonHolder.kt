/*
 * Lazily creates one instance per holder using double-checked locking. A volatile read returns an
 * existing instance quickly, while the synchronized block creates it only once. After that, the
 * creator is dropped so that whatever it captured can be collected.
 */
package ru.gardetra.sbis.barcodereader.core

open class SingletonHolder<out T : Any, in A : Any>(private var creator: ((A) -> T)?) {

    @Volatile private var instance: T? = null

    @Suppress("DoubleCheckedLocking")
    fun getInstance(arg: A): T {
        val obj = instance

        if (obj != null) {
            return obj
        }

        return synchronized(this) {
            val tempObj = instance

            if (tempObj != null) {
                tempObj
            } else {
                // Once an instance exists, the argument passed on later calls is ignored.
                val created = creator!!(arg)
                instance = created
                creator = null

                created
            }
        }
    }
}

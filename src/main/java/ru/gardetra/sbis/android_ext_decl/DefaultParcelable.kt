package ru.gardetra.sbis.android_ext_decl

import android.os.Parcel
import android.os.Parcelable

interface DefaultParcelable {
    companion object {
        /**
         * Реализация parcelable creator на основе заданного readerа полей
         *
         * @param reader создает данные из parcelа
         */
        inline fun <reified T> generateCreator(crossinline reader: (Parcel) -> T): Parcelable.Creator<T> =
                object : Parcelable.Creator<T> {
                    override fun createFromParcel(source: Parcel): T = reader(source)
                    // arrayOfNulls needs the concrete element type, which is why T is reified and
                    // generateCreator is inline.
                    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
                }
    }
}

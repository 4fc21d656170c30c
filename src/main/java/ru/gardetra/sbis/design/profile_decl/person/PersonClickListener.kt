package ru.gardetra.sbis.design.profile_decl.person

import android.content.Context
import java.util.UUID

/**
 * Обработчик нажатия на фото персоны [uuid].
 */
fun interface PersonClickListener {

    fun onPersonClicked(context: Context, uuid: UUID)
}

/**
 * Обработчик нажатий на коллаж фото: на весь коллаж или на одну персону.
 */
interface PersonCollageClickListener {

    /** Нажат коллаж целиком. */
    fun onCollageClick()

    /** Нажато фото персоны [uuid]. */
    fun onPersonClick(uuid: UUID)
}

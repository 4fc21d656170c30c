/*
 * Supplies new empty Bundles through one shared function instance, so each call returns a separate
 * object.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.os.Bundle

/**
 * Создаёт новый пустой [Bundle].
 */
class CreateBundleAction : () -> Bundle {

    override fun invoke(): Bundle {
        return Bundle()
    }

    companion object {
        val instance: () -> Bundle = CreateBundleAction()
    }
}

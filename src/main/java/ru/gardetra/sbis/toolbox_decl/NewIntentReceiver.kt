package ru.gardetra.sbis.toolbox_decl

import android.content.Intent

/** Получатель новых интентов активности, в которой он размещён. */
interface NewIntentReceiver {

    /** Активность получила новый [intent]. */
    fun onNewIntent(intent: Intent)
}

/*
 * Wraps one context-dependent action in a no-argument callable chosen by kind at construction.
 * Kinds 0 to 2 read theme values for the context, kind 3 returns an SMS retriever client, and any
 * other kind opens the system settings screen.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.google.android.gms.auth.api.phone.SmsRetriever
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

class ContextValueLambda(
    val context: Context, val kind: Int
) : Function0<Any?> by when (kind) {
    0 -> { ->
        BorderColor.READ_ONLY.getValue(context)
    }
    1 -> { ->
        IconSize.XS.getDimenPx(context)
    }
    2 -> { ->
        Offset.M.getDimenPx(context)
    }
    3 -> { ->
        SmsRetriever.getClient(context)
    }
    else -> { ->
        val intent = Intent(Settings.ACTION_SETTINGS)
        context.startActivity(intent)
    }
}

package app.async

import android.content.Context
import ru.gardetra.sbis.design_notification.SbisPopupNotification

/**
 * The constructor chosen fixes mode: (context, name) gives 0, and (text, context) gives 1.
 */
internal class PrefsOrToastLambda : kotlin.jvm.internal.Lambda<Any?>, kotlin.jvm.functions.Function0<Any?> {
  val mode: Int
  val context: Context
  val value: String?

  constructor(context: Context, name: String) : super(0) {
    mode = 0
    this.context = context
    value = name
  }

  constructor(text: String?, context: Context) : super(0) {
    mode = 1
    value = text
    this.context = context
  }

  // Mode 0 opens the preferences file named by value; any other mode shows value as a toast.
  override final fun invoke(): Any? = when (mode) {
    0 -> context.getSharedPreferences(value, Context.MODE_PRIVATE)
    else -> {
      // Null, empty or whitespace-only text shows no toast, but the call still returns Unit.
      if (!value.isNullOrBlank()) {
        SbisPopupNotification.pushToast(context, value, 0)
      }
      Unit
    }
  }
}

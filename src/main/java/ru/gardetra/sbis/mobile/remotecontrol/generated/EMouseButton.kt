/*
 * Button values for MouseState.mouseButton, where NONE is the default.
 */
package ru.gardetra.sbis.mobile.remotecontrol.generated

import androidx.annotation.Keep

/** Mouse button  */
@Keep
enum class EMouseButton
{
    NONE,
    LEFT,
    RIGHT,
    MIDDLE,
    SCROLL
}

/*
 * Supplies a lambda that builds a new default Paint on every call.
 */
package app.graphics

import android.graphics.Paint

private val PaintFactory: () -> Paint = { Paint() }

/*
 * Declares NumbersKt in package kotlin as an e_2 subclass with no members of its own.
 */
package kotlin

import app.melreza.e_2

class NumbersKt : e_2()

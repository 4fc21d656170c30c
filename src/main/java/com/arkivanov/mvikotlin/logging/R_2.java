/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.arkivanov.mvikotlin.logging;

public final class R_2 {}

/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.arkivanov.mvikotlin.core;

public final class R_2 {}

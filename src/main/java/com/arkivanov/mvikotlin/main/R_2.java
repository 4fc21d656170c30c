/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.arkivanov.mvikotlin.main;

public final class R_2 {}

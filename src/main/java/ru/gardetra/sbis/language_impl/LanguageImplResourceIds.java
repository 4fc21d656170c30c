/*
 * Declares an empty final class with no members.
 */
package ru.gardetra.sbis.language_impl;

public final class LanguageImplResourceIds {
}

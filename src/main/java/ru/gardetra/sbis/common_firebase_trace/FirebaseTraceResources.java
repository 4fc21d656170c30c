/*
 * Declares an empty final class with no fields or methods.
 */
package ru.gardetra.sbis.common_firebase_trace;

public final class FirebaseTraceResources {
}

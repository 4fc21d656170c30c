/*
 * Mutable holder for three int values, each zero until assigned.
 */
package app.profile.title;

public final class StyleValues {

    public int first;
    public int second;
    public int third;
}

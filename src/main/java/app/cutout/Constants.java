/*
 * Declares an empty final class that has no members or behavior.
 */
package app.cutout;

public final class Constants {
}

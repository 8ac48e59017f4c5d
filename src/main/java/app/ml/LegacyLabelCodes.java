/*
 * Deprecated marker class with no fields or methods.
 */
package app.ml;

@Deprecated
public final class LegacyLabelCodes {
}

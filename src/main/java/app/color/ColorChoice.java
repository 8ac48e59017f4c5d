/*
 * Two fixed color options, black and white, with no extra data.
 */
package app.color;

public enum ColorChoice {
    BLACK, WHITE
}

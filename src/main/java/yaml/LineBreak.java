package yaml;

import android.support.v4.media.h_2;

/**
 * Line break character sequences.
 */
public enum LineBreak {
    // Windows: \r\n
    WIN("\r\n"),
    /**
     * MacOS: \r
     */
    MAC("\r"),
    /**
     * Unix: \n
     */
    UNIX("\n");

    LineBreak(String lineBreak) {
        this.lineBreak = lineBreak;
    }

    private String lineBreak;

    /**
     * Get the line break on this platform
     *
     * @return Line break
     */
    public static LineBreak getPlatformLineBreak() {
        // Only an exact match of the whole separator counts. Any other value, including null,
        // falls back to UNIX.
        String platformLineBreak = System.getProperty("line.separator");
        for (LineBreak lb : values()) {
            if (lb.lineBreak.equals(platformLineBreak)) {
                return lb;
            }
        }
        // default is unix
        return UNIX;
    }

    /**
     * Returns the raw characters, whereas toString returns a label.
     */
    public String getString() {
        return lineBreak;
    }

    @Override
    public String toString() {
        return h_2.h("Line break: ").append(this.name()).toString();
    }
}

package utf8;

/**
 * The end-of-range check of the UTF-8 validation in app.cache.key.PrefKeys (a copy of
 * protobuf-lite's Utf8 check): the state of a multi-byte sequence cut short by the end of the range.
 */
public final class Utf8State {
    /** The state of a malformed sequence. */
    public static final int MALFORMED = -1;

    private Utf8State() {
    }

    /**
     * The lead byte is bytes[index - 1]; bytes[index] up to end (exclusive) are what is left of its
     * sequence, zero to two bytes. Returns MALFORMED when those bytes cannot start a valid sequence,
     * else a nonzero state made of the bytes seen.
     */
    public static int incompleteState(int index, byte[] bytes, int end) {
        int lead = bytes[index - 1];
        switch (end - index) {
            case 0:
                return lead > -12 ? MALFORMED : lead;
            case 1:
                return state(lead, bytes[index]);
            case 2:
                return state(lead, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    private static int state(int lead, int second) {
        return (lead > -12 || second > -65) ? MALFORMED : lead ^ (second << 8);
    }

    private static int state(int lead, int second, int third) {
        return (lead > -12 || second > -65 || third > -65) ? MALFORMED : lead ^ (second << 8) ^ (third << 16);
    }
}

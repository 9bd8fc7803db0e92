package textutil;

/**
 * StringBuilder helper for the pay preferences' file name.
 */
public final class MessageBuilder {

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}

/*
 * Gives each display kind a string value that toString returns, so VIDEO prints as "video" rather
 * than its constant name.
 */
package unnamed;

public enum AdDisplayType {
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video");

    public final String value;

    private AdDisplayType(final String text) {
        this.value = text;
    }

    @Override
    public final String toString() {
        return value;
    }
}

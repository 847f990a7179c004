/*
 * Holds two boolean flags and makes shallow field-by-field copies through clone.
 */
package unnamed;

public final class CloneableFlags implements Cloneable {
    public boolean enabledFlag;
    public boolean selectedFlag;

    @Override
    public final Object clone() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, since the class implements Cloneable.
            throw new AssertionError();
        }
    }
}

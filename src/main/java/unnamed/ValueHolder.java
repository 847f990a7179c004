/*
 * Serves as a plain mutable holder pairing an int count with a string label.
 */
package unnamed;

public class ValueHolder {
    public int count;
    public String label;
}

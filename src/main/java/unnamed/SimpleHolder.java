/*
 * Final class with one constructor taking an Owner, a String key and an int.
 */
package unnamed;

public final class SimpleHolder {
    public SimpleHolder(Owner owner, String key, int owner2) {
    }
}

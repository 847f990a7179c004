/*
 * A mutable record holding a unit's title and its date value.
 */
package unnamed;

/**
 * A saved unit from _units.
 */
public class TagRecord {
    public String title;
    public long date;
}

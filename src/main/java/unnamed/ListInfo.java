/*
 * A mutable record with public fields only, no methods and no checks on any value.
 */
package unnamed;

/**
 * One shopping list as stored in _lists. Its items are linked to it by title, not by id.
 */
public class ListInfo {
    public int id;
    public String title;
    public long date;
    public double budget;
    public String location;
}

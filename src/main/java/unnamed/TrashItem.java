/*
 * A mutable record; date is epoch milliseconds, as TrashAdapter formats it.
 */
package unnamed;

/**
 * A list moved to the trash, as stored in _trash.
 */
public class TrashItem {
    public int id;
    public String title;
    public String locate;
    public long date;
}

/*
 * A plain mutable record with public fields and no behaviour.
 */
package unnamed;

/**
 * A category with the number of distinct titles bought in it, from _sorted_Cats.
 */
public class SortedCategory {
    public int id;
    public String title;
    public int count;
}

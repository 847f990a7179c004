/*
 * Plain holder that pairs a category label with its item models.
 */
package unnamed;

import java.util.List;

/**
 * A category and the names of a list's items in it.
 */
public class CategoryGroup {
    public String category;
    public List<ItemModel> items;
}

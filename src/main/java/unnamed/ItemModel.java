/*
 * Plain holder of a single name, which ItemAdapter gathers into its row text.
 */
package unnamed;

/**
 * An item name offered or grouped on its own.
 */
public class ItemModel {
    public String name;
}

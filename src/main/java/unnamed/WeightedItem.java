/*
 * Abstract base holding a float weight and a tag object, which default to 0 and null.
 */
package unnamed;

public abstract class WeightedItem {

    public float weight = 0;
    public Object tag = null;

    public WeightedItem(float w, Object t) {
        weight = w;
        tag = t;
    }

    public WeightedItem() {

    }

    public WeightedItem(float w) {
        weight = w;
    }

    public float getWeight() {
        return weight;
    }
}

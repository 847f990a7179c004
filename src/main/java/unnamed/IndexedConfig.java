/*
 * Immutable pair of a ClientRequestParcel and an int slot index.
 */
package unnamed;

public final class IndexedConfig {
    public final ClientRequestParcel config;
    public final int slotIndex;

    public IndexedConfig(ClientRequestParcel config, int slotIndex) {
        this.config = config;
        this.slotIndex = slotIndex;
    }
}

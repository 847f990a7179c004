// Stand-in for the Mobile Ads SDK's candidate text of a fingerprint, which no registry here serves:
// it sorts by its hash.
package unnamed;


public class FingerprintCandidate extends SortableItem {
    public final String payload;

    public FingerprintCandidate(long hash, String payload, int length) {
        this.itemOrder = (int) hash;
        this.itemId = length;
        this.payload = payload;
    }
}

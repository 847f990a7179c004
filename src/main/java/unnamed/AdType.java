/*
 * Three ad kinds: rewarded, interstitial and app open, printed by their default enum names.
 */
package unnamed;

public enum AdType {
    Rewarded,
    Interstitial,
    AppOpen;
}

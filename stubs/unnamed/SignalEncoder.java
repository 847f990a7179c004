// Stand-in for the Mobile Ads SDK's signal encoder, which no registry here serves.
package unnamed;

public class SignalEncoder {
}

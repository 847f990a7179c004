// Stand-in for the Mobile Ads SDK's signal message, which no registry here serves.
package unnamed;


public class SignalProto {
    public static class Builder {
    }
}

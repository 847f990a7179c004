// Stand-in for the Mobile Ads SDK's flag definitions, which no registry here serves.
package unnamed;


public class FlagDefinitions {
    public static final Flag<String> firstFlag = new Flag<>("");
}

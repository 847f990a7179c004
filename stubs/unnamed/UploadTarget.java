// Stand-in for the Mobile Ads SDK's creative message being built, which no registry here serves.
package unnamed;


public class UploadTarget {
    public final Object lock = new Object();
    public ProtoBuilder.Builder messageBuilder = new ProtoBuilder.Builder(new CreativeMessage());
}

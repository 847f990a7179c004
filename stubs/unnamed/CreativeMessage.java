// Stand-in for the Mobile Ads SDK's creative message, which no registry here serves: its image
// assets.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CreativeMessage extends ProtoBuilder {
    public final List<ImageAsset> assets = new ArrayList<>();

    @Override
    public ProtoBuilder copy() {
        CreativeMessage copy = new CreativeMessage();
        copy.assets.addAll(assets);
        return copy;
    }

    public static void addAsset(CreativeMessage message, ImageAsset asset) {
        message.assets.add(asset);
    }

    public static class ImageAsset extends ProtoBuilder {
        public ByteString data = ByteString.empty;
        public String mimeType = "";
        public AssetType type;

        public enum AssetType {
            TYPE_CREATIVE
        }

        public static ProtoBuilder.Builder newBuilder() {
            return new ProtoBuilder.Builder(new ImageAsset());
        }

        public static void setData(ImageAsset asset, ByteString data) {
            asset.data = data;
        }

        public static void setMimeType(ImageAsset asset, String mimeType) {
            asset.mimeType = mimeType;
        }

        public static void setType(ImageAsset asset, AssetType type) {
            asset.type = type;
        }

        @Override
        public ProtoBuilder copy() {
            ImageAsset copy = new ImageAsset();
            copy.data = data;
            copy.mimeType = mimeType;
            copy.type = type;
            return copy;
        }
    }
}

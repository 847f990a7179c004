/*
 * Implements a runnable that PNG-encodes a bitmap and appends it to an UploadTarget's message
 * builder as a creative image asset with MIME type image/png. Encoding happens before the target's
 * lock is taken. Building the asset and adding it to the shared builder both happen while holding
 * that lock, so other writers of the builder must hold the same lock.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PngImageTask implements Runnable {
    public final UploadTarget host;
    public final Bitmap bitmap;

    public PngImageTask(UploadTarget host, Bitmap bitmap) {
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        UploadTarget uploadTarget = this.host;
        Bitmap bitmap = this.bitmap;
        UploadTarget previous = uploadTarget;
        ByteString empty = ByteString.empty;

        ByteStringOutput byteStringOutput = new ByteStringOutput();
        // PNG is lossless, so compress ignores the quality argument 0. Encoding here, before the
        // lock, keeps the lock held only for the builder work.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteStringOutput);

        synchronized (previous.lock) {
            ProtoBuilder.Builder messageBuilder = previous.messageBuilder;
            ProtoBuilder.Builder newBuilder =
                    CreativeMessage.ImageAsset.newBuilder();

            ByteString nowBytes = byteStringOutput.toByteString();
            // Each setter is preceded by this check so that a builder whose instance is marked
            // shared is copied before being changed. Clearing the flag lets the later checks skip
            // the copy.
            if (newBuilder.instanceShared) {
                newBuilder.copyOnWrite();
                newBuilder.instanceShared = false;
            }
            CreativeMessage.ImageAsset.setData((CreativeMessage.ImageAsset) newBuilder.instance, nowBytes);

            String mimeType = "image/png";
            if (newBuilder.instanceShared) {
                newBuilder.copyOnWrite();
                newBuilder.instanceShared = false;
            }
            CreativeMessage.ImageAsset.setMimeType((CreativeMessage.ImageAsset) newBuilder.instance, mimeType);

            CreativeMessage.ImageAsset.AssetType assetType = CreativeMessage.ImageAsset.AssetType.TYPE_CREATIVE;
            if (newBuilder.instanceShared) {
                newBuilder.copyOnWrite();
                newBuilder.instanceShared = false;
            }
            CreativeMessage.ImageAsset.setType((CreativeMessage.ImageAsset) newBuilder.instance, assetType);

            ProtoBuilder message = newBuilder.build();
            CreativeMessage.ImageAsset imageAsset = (CreativeMessage.ImageAsset) message;
            // The same copy-on-write check guards the target's shared message builder before the
            // asset is appended to it.
            if (messageBuilder.instanceShared) {
                messageBuilder.copyOnWrite();
                messageBuilder.instanceShared = false;
            }
            CreativeMessage.addAsset((CreativeMessage) messageBuilder.instance, imageAsset);
        }
    }
}

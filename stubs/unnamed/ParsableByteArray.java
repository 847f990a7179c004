// Stand-in for ExoPlayer's byte reader, which no registry here serves: big-endian reads from a
// position that moves on.
package unnamed;


public class ParsableByteArray {
    public byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    /**
     * Unchecked here; ExoPlayer rejects skipping past the limit.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}

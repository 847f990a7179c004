/*
 * Parses an AVC decoder configuration record into its parameter-set units, each prefixed with a
 * start code, plus the NAL length-field size and the pixel aspect ratio. parse reads the record
 * once, collecting sequence then picture parameter sets through readNalUnit. It takes the aspect
 * ratio from the first sequence set when one exists. Reads past the end of the buffer surface as
 * ParserException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {

  public final List<byte[]> nalUnits;
  public final int nalLengthSize;
  public final float pixelAspectRatio;

  public AvcConfig(List<byte[]> nalUnits, int nalLengthSize, int width, int height,
      float pixelAspectRatio) {
    this.nalUnits = nalUnits;
    this.nalLengthSize = nalLengthSize;
    this.pixelAspectRatio = pixelAspectRatio;
  }

  public static AvcConfig parse(ParsableByteArray data) throws ParserException {
    try {
      data.skipBytes(4);
      // The low two bits hold the length-field size minus one, so a byte 0xFF gives 4. Only sizes
      // 1, 2 and 4 pass; a size of 3 throws IllegalStateException, which the catch below does not
      // wrap.
      int nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x03) + 1;
      if (nalUnitLengthFieldLength == 3) {
        throw new IllegalStateException();
      }
      List<byte[]> nalUnits = new ArrayList<>();
      int width = -1;
      int height = -1;
      float pixelWidthHeightRatio = 1;
      // Only the low five bits count the sequence parameter sets, while the picture set count uses
      // the whole byte.
      int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
      for (int j = 0; j < numSequenceParameterSets; j++) {
        nalUnits.add(readNalUnit(data));
      }
      int numPictureParameterSets = data.readUnsignedByte();
      for (int j = 0; j < numPictureParameterSets; j++) {
        nalUnits.add(readNalUnit(data));
      }
      // With no sequence parameter set the aspect ratio stays at its default of 1.
      if (numSequenceParameterSets > 0) {
        byte[] sps = nalUnits.get(0);
        SpsInfo spsInfo = NalUnitParser.parseSpsNalUnit(nalUnits.get(0),
            nalUnitLengthFieldLength, sps.length);
        width = spsInfo.width;
        height = spsInfo.height;
        pixelWidthHeightRatio = spsInfo.pixelAspectRatio;
      }
      return new AvcConfig(nalUnits, nalUnitLengthFieldLength, width, height,
          pixelWidthHeightRatio);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new ParserException("Error parsing AVC config", e);
    }
  }

  // Copies the next length-prefixed unit, preceded by the start code.
  public static byte[] readNalUnit(ParsableByteArray data) {
    // Reads a two-byte unsigned length, notes where the payload starts, then advances past it. A
    // length of 10 yields an array of the start-code length plus 10.
    int length = data.readUnsignedShort();
    int offset = data.position;
    data.skipBytes(length);
    byte[] source = data.data;
    byte[] startCode = NalUnitUtil.NAL_START_CODE;
    byte[] nalUnit = new byte[startCode.length + length];
    System.arraycopy(startCode, 0, nalUnit, 0, startCode.length);
    System.arraycopy(source, offset, nalUnit, startCode.length, length);
    return nalUnit;
  }

}

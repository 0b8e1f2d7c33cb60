/*
 * Mutable holder for the fields of an AVC decoder configuration record: profile and level bytes,
 * the length-size value, the sequence and picture parameter set lists, the extension values and
 * the reserved padding bits. It has no parsing or writing logic; callers set the public fields
 * directly, and toString prints the scalar fields for debugging.
 */
package app.video.avc;

import java.util.ArrayList;
import java.util.List;

public class AvcDecoderConfig {
    public int configurationVersion;
    public int avcProfileIndication;
    public int profileCompatibility;
    public int avcLevelIndication;
    public int lengthSizeMinusOne;
    /**
     * Each list entry holds one parameter set as raw bytes, and all three lists start empty rather
     * than null.
     */
    public List<byte[]> sequenceParameterSets = new ArrayList<byte[]>();
    public List<byte[]> pictureParameterSets = new ArrayList<byte[]>();

    /**
     * By default the extension part is present, with chroma format 1 and both bit-depth offsets at
     * zero, so a fresh record carries extension values without any setter call.
     */
    public boolean hasExts = true;
    public int chromaFormat = 1;
    public int bitDepthLumaMinus8 = 0;
    public int bitDepthChromaMinus8 = 0;
    public List<byte[]> sequenceParameterSetExts = new ArrayList<byte[]>();

    /**
     * Each padding default is the all-ones value for its width: 7 is three set bits and 31 is
     * five, which fills the bits around the neighbouring fields.
     */
    public int lengthSizeMinusOnePaddingBits = 63; // 6 bits   =111111
    public int numberOfSequenceParameterSetsPaddingBits = 7; // 3 bits
    public int chromaFormatPaddingBits = 31; //5 bit 11111
    public int bitDepthLumaMinus8PaddingBits = 31; //5bit
    public int bitDepthChromaMinus8PaddingBits = 31; //5bit


    /**
     * Prints only the scalar fields; the three parameter set lists are not included in the output.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AvcDecoderConfigurationRecord{");
        sb.append("configurationVersion=").append(this.configurationVersion);
        sb.append(", avcProfileIndication=").append(this.avcProfileIndication);
        sb.append(", profileCompatibility=").append(this.profileCompatibility);
        sb.append(", avcLevelIndication=").append(this.avcLevelIndication);
        sb.append(", lengthSizeMinusOne=").append(this.lengthSizeMinusOne);
        sb.append(", hasExts=").append(this.hasExts);
        sb.append(", chromaFormat=").append(this.chromaFormat);
        sb.append(", bitDepthLumaMinus8=").append(this.bitDepthLumaMinus8);
        sb.append(", bitDepthChromaMinus8=").append(this.bitDepthChromaMinus8);
        sb.append(", lengthSizeMinusOnePaddingBits=").append(this.lengthSizeMinusOnePaddingBits);
        sb.append(", numberOfSequenceParameterSetsPaddingBits=").append(this.numberOfSequenceParameterSetsPaddingBits);
        sb.append(", chromaFormatPaddingBits=").append(this.chromaFormatPaddingBits);
        sb.append(", bitDepthLumaMinus8PaddingBits=").append(this.bitDepthLumaMinus8PaddingBits);
        sb.append(", bitDepthChromaMinus8PaddingBits=").append(this.bitDepthChromaMinus8PaddingBits);
        sb.append('}');
        return sb.toString();
    }
}

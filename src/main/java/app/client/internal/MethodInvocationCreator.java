/*
 * Rebuilds a MethodInvocation from a Parcel by reading nine tagged fields, ids 1 to 9, in whatever
 * order they appear until the end offset from readHeader. Each field goes into the constructor
 * argument at the same position as its id.
 */
package app.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MethodInvocation[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        int i4 = 0;
        // Field 9 defaults to -1 rather than 0, so data without it yields -1 in the last
        // constructor argument.
        int i5 = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of each header pick the field; the whole header is still passed
            // to the reader.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    str2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 9:
                    i5 = ParcelReader.readInt(parcel, readInt);
                    break;
                // Ids outside 1 to 9 are skipped, so extra fields do not stop the parse, and a
                // repeated id keeps the last value read.
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new MethodInvocation(i, i2, i3, j, j2, str, str2, i4, i5);
    }
}

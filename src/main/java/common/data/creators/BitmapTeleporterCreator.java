/*
 * Rebuilds a BitmapTeleporter from a safe-parcel. It reads the header to find the end position,
 * then reads tagged fields until it reaches that position. Fields 1 and 3 are ints, field 2 is a
 * ParcelFileDescriptor, and unknown ids are skipped.
 */
package common.data.creators;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

import app.client.internal.SafeParcelReader;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;
        int end = SafeParcelReader.readHeader(parcel);
        int i = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting the field header to char keeps only its low 16 bits, which hold the field
            // id.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel2, readInt);
                    break;
                case 2:
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel2, readInt, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel2, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel2, readInt);
                    break;
            }
        }
        // Reading must stop exactly at the end; fields absent from the parcel reach the
        // constructor as 0 or null.
        SafeParcelReader.ensureAtEnd(parcel2, end);
        return new BitmapTeleporter(i, parcelFileDescriptor, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BitmapTeleporter[i];
    }
}

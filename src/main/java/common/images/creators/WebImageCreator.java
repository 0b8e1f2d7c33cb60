/*
 * Rebuilds a WebImage from a safe-parcel, reading tagged fields until the end position from the
 * header. Field 1 and fields 3 and 4 are ints, and field 2 is a Uri. Unknown ids are skipped, and
 * absent fields stay 0 or null.
 */
package common.images.creators;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import app.client.internal.SafeParcelReader;

public final class WebImageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;
        int end = SafeParcelReader.readHeader(parcel);
        Uri uri = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i3 = SafeParcelReader.readInt(parcel2, readInt);
            } else if (c == 2) {
                uri = SafeParcelReader.createParcelable(parcel2, readInt, Uri.CREATOR);
            } else if (c == 3) {
                i = SafeParcelReader.readInt(parcel2, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel2, readInt);
            } else {
                i2 = SafeParcelReader.readInt(parcel2, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel2, end);
        // The constructor takes the fields in id order (1, 2, 3, 4); field 1 was read into i3, so
        // i3 goes first.
        return new WebImage(i3, uri, i, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WebImage[i];
    }
}

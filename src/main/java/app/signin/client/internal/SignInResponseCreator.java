/*
 * Reads a zaa from a Parcel. Fields 1 and 2 are ints and field 3 is an Intent built with
 * Intent.CREATOR. It loops over headers until the end offset, then checks the final position.
 */
package app.signin.client.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

import app.lib.play.services.common.internal.ParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Each int defaults to 0 and the Intent to null when its field is absent.
        int i = 0;
        Intent intent = null;
        int j = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char plus = (char) readInt;
            // Example: header 0x00040001 gives char 1, so the int goes to i. Low bits of 3 select
            // the Intent branch instead.
            if (plus == 1) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (plus == 2) {
                j = ParcelReader.readInt(parcel, readInt);
            } else if (plus != 3) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                intent = ParcelReader.createParcelable(parcel, readInt, Intent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zaa(i, j, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}

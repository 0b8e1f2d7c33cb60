/*
 * Reads a zai from a Parcel. Field 1 is an int, field 2 is a zat built by zat.CREATOR, and other
 * ids are skipped.
 */
package app.signin.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

import app.lib.play.services.common.internal.ParcelReader;

public final class ValidateAccountResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // The int stays 0 and the zat stays null if their fields never appear.
        int i = 0;
        zat zatVar = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char plus = (char) readInt;
            // Example: header 0x00080002 casts to char 2 and reaches the else branch, which reads
            // the zat.
            if (plus == 1) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (plus != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                zatVar = ParcelReader.createParcelable(parcel, readInt, zat.CREATOR);
            }
        }
        // Checks that the position equals end once the loop finishes.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zai(i, zatVar);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zai[i];
    }
}

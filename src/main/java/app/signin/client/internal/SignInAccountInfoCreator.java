/*
 * Rebuilds a zag from a Parcel by reading tagged fields until the object's end offset. Field 1 is
 * a string list and field 2 is a string.
 */
package app.signin.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

import app.lib.play.services.common.internal.ParcelReader;

public final class SignInAccountInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList<String> arrayList = null;
        String str = null;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and a
        // missing one leaves its variable null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char plus = (char) readInt;
            // Example: a header of 0x00100002 casts to char 2, so it falls through to the string
            // branch.
            if (plus == 1) {
                arrayList = ParcelReader.createStringList(parcel, readInt);
            } else if (plus != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = ParcelReader.createString(parcel, readInt);
            }
        }
        // Confirms that reading stopped exactly at end before the zag is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zag(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}

/*
 * Reads a zak from a Parcel. Field 1 maps to an int, field 2 to a ConnectionResult and field 3 to
 * a zav, each nested object built by its own CREATOR.
 */
package app.signin.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import app.lib.play.services.common.internal.ParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        zav zavVar = null;
        ConnectionResult connectionResult = null;
        // If a field is absent, the int stays 0 and both objects stay null.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char plus = (char) readInt;
            // A field id repeated in the parcel overwrites the earlier value.
            if (plus == 1) {
                i = ParcelReader.readInt(parcel, readInt);
            } else if (plus == 2) {
                connectionResult = ParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
            } else if (plus != 3) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                zavVar = ParcelReader.createParcelable(parcel, readInt, zav.CREATOR);
            }
        }
        // Runs after the loop, so a read that went past end is caught before the zak is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zak(i, connectionResult, zavVar);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zak[i];
    }
}

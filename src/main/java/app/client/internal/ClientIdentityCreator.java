/*
 * Rebuilds a ClientIdentity from a parcel by reading tagged fields until the end offset from
 * validateObjectHeader is reached. Field 1 gives the uid and field 2 the callback string; a
 * missing field leaves uid at 0 or the string null.
 */
package app.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.validateObjectHeader(parcel);
        String callbackId = null;
        int uid = 0;
        while (parcel.dataPosition() < position) {
            int readField = parcel.readInt();
            // The cast keeps only the low 16 bits of the header int, and that value is the field
            // number the cases match.
            switch ((char) readField) {
                case 1:
                    uid = SafeParcelReader.readInt(parcel, readField);
                    break;
                case 2:
                    callbackId = SafeParcelReader.createString(parcel, readField);
                    break;
                default:
                    // Unknown field numbers are passed to skipUnknownField, so newer writers with
                    // extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readField);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, position);
        return new ClientIdentity(uid, callbackId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}

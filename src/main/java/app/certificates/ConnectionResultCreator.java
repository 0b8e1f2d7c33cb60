/*
 * Rebuilds a ConnectionResult from a parcel of header-tagged fields read through SafeParcelReader.
 * createFromParcel finds the object's end position, loops over field headers routing ids 1 to 4
 * into locals and skipping any other id, then checks the end before building the result. Fields
 * absent from the parcel keep their defaults of zero or null.
 */
package app.certificates;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.client.internal.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    public ConnectionResultCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value serves as an absolute end position, compared below with dataPosition.
        int readSize = SafeParcelReader.readSize(parcel);
        String str = null;
        int secondInt = 0;
        PendingIntent pendingIntent = null;
        int firstInt = 0;
        // Each iteration consumes one header plus its field, so the loop stops once the position
        // reaches the end.
        while (parcel.dataPosition() < readSize) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Hands the final position to the reader's end check against readSize before any object is
        // built.
        SafeParcelReader.validateEnd(parcel, readSize);
        return new ConnectionResult(firstInt, secondInt, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int size) {
        // Used by Parcel when reading typed arrays of ConnectionResult.
        return new ConnectionResult[size];
    }
}

/*
 * Rebuilds a zzs from a parcel of header-tagged fields: id 1 is a string, id 2 a binder, ids 3 and
 * 4 booleans, and any other id is skipped. The loop reads until the end position from readSize,
 * the end is checked, and the four values go to the zzs constructor in field-id order.
 */
package app.certificates;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzs;

import app.client.internal.SafeParcelReader;

public final class StringBinderFlagsCreator implements Parcelable.Creator {
    public StringBinderFlagsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readSize = SafeParcelReader.readSize(parcel);
        String str = null;
        // Stays null when the parcel has no field 2; the null is passed to zzs as is.
        IBinder iBinder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < readSize) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    str = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The end check runs before construction, so nothing is built from a parcel that fails it.
        SafeParcelReader.validateEnd(parcel, readSize);
        return new zzs(str, iBinder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}

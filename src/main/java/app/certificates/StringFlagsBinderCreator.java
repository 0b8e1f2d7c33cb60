/*
 * Rebuilds a zzn from a parcel of header-tagged fields: id 1 is a string, ids 2, 3 and 5 booleans,
 * id 4 a binder, and other ids are skipped. Once the loop reaches the end position from readSize
 * and the end is checked, the values go to the zzn constructor in field-id order.
 */
package app.certificates;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzn;

import app.client.internal.SafeParcelReader;

public final class StringFlagsBinderCreator implements Parcelable.Creator {
    public StringFlagsBinderCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readSize = SafeParcelReader.readSize(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Each flag stays false unless its own field appears; a parcel carrying only id 1 gives
        // three false flags and a null binder.
        boolean thirdFlag = false;
        while (parcel.dataPosition() < readSize) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    str = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.validateEnd(parcel, readSize);
        // Arguments follow field-id order, so the binder (id 4) sits between the second and third
        // flags.
        return new zzn(str, firstFlag, secondFlag, iBinder, thirdFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzn[size];
    }
}

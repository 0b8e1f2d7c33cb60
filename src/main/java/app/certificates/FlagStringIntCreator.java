/*
 * Rebuilds a zzq from a parcel of header-tagged fields: id 1 is a boolean, id 2 a string, id 3 an
 * int, and other ids are skipped. The loop runs until the end position returned by readSize, the
 * end is checked, and the values go to the zzq constructor in field-id order.
 */
package app.certificates;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzq;

import app.client.internal.SafeParcelReader;

public final class FlagStringIntCreator implements Parcelable.Creator {
    public FlagStringIntCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readSize = SafeParcelReader.readSize(parcel);
        // Fields missing from the parcel stay false, null and 0 respectively.
        boolean flag = false;
        String str = null;
        int intValue = 0;
        while (parcel.dataPosition() < readSize) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checked after the loop, so a parcel with no fields still yields zzq(false, null, 0).
        SafeParcelReader.validateEnd(parcel, readSize);
        return new zzq(flag, str, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzq[size];
    }
}

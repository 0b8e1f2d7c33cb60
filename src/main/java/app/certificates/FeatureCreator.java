/*
 * Rebuilds a Feature from a parcel of header-tagged fields: id 1 is a string, id 2 an int, id 3 a
 * long, and any other id is skipped. After the loop reaches the object's end position, the end is
 * checked and the three values are passed to the Feature constructor in field-id order.
 */
package app.certificates;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import app.client.internal.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    public FeatureCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readSize = SafeParcelReader.readSize(parcel);
        String str = null;
        int intValue = 0;
        // Stays -1 when the parcel carries no field 3, unlike the int, which falls back to 0.
        long longValue = -1;
        while (parcel.dataPosition() < readSize) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    str = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs only after the loop, so the end check sees the position after the last field.
        SafeParcelReader.validateEnd(parcel, readSize);
        return new Feature(str, intValue, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}

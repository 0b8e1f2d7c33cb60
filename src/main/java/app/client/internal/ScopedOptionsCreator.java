/*
 * Parcelable creator that reads an object of type zax from a safe-parcel object header. Fields 1
 * to 3 are ints and field 4 is a Scope array. Unknown ids are skipped, and absent fields default
 * to 0 or null.
 */
package app.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zax;

public final class ScopedOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        Scope[] scopeArr = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 2) {
                // Field 2 lands in i3 and field 3 in i2. The constructor receives (i, i3, i2,
                // scopeArr), so its arguments still follow field order 1, 2, 3, 4.
                i3 = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 3) {
                i2 = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 4) {
                SafeParcelReader.skipField(parcel, readInt);
            } else {
                scopeArr = SafeParcelReader.readTypedArray(parcel, readInt, Scope.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zax(i, i3, i2, scopeArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zax[i];
    }
}

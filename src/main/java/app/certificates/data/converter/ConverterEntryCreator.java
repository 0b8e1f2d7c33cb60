/*
 * Decodes a zac from a parcel. Ids 1 and 3 give its two ints and id 2 its string, in any order,
 * and each other id is passed to the skip call.
 */
package app.certificates.data.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

public final class ConverterEntryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = OooOOOO.o00o00O0(parcel);
        String str = null;
        int i = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = OooOOOO.o00O0Oo(parcel, readInt);
            } else if (c == 2) {
                str = OooOOOO.o00000oO(parcel, readInt);
            } else if (c != 3) {
                OooOOOO.o00Oo0O(parcel, readInt);
            } else {
                secondInt = OooOOOO.o00O0Oo(parcel, readInt);
            }
        }
        OooOOOO.o0000o0o(parcel, end);
        return new zac(i, str, secondInt);
    }

    @Override
    public Object[] newArray(int i) {
        return new zac[i];
    }
}

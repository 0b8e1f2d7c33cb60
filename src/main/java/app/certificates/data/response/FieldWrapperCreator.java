/*
 * Decodes a zam from an int at id 1, a string at id 2 and a nested FastJsonResponse.Field at id 3.
 * The Field is read through Field.CREATOR, and FieldCreator returns that same type.
 */
package app.certificates.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.zam;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

public final class FieldWrapperCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = OooOOOO.o00o00O0(parcel);
        String str = null;
        FastJsonResponse.Field field = null;
        int i = 0;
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
                field = OooOOOO.o0000Ooo(parcel, readInt, FastJsonResponse.Field.CREATOR);
            }
        }
        OooOOOO.o0000o0o(parcel, end);
        // An absent id 3 leaves the field null, and a later id 3 replaces an earlier one.
        return new zam(i, str, field);
    }

    @Override
    public Object[] newArray(int i) {
        return new zam[i];
    }
}

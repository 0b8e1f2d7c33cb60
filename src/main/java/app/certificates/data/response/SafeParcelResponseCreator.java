/*
 * Decodes a SafeParcelResponse from an int at id 1, a Parcel at id 2 and a zan at id 3. By the
 * CREATOR arguments across these files, a zan holds zal lists, each zal holds zam entries, each
 * zam a Field, each Field a zaa, and each zaa a StringToIntConverter with zac entries.
 */
package app.certificates.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

public final class SafeParcelResponseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = OooOOOO.o00o00O0(parcel);
        int i = 0;
        Parcel dataParcel = null;
        zan fieldMapping = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = OooOOOO.o00O0Oo(parcel, readInt);
            } else if (c == 2) {
                // Id 2 is read as a Parcel object, and it is passed to the constructor as it is,
                // without being decoded here.
                dataParcel = OooOOOO.o00000o0(parcel, readInt);
            } else if (c != 3) {
                OooOOOO.o00Oo0O(parcel, readInt);
            } else {
                fieldMapping = OooOOOO.o0000Ooo(parcel, readInt, zan.CREATOR);
            }
        }
        OooOOOO.o0000o0o(parcel, end);
        return new SafeParcelResponse(i, dataParcel, fieldMapping);
    }

    @Override
    public Object[] newArray(int i) {
        return new SafeParcelResponse[i];
    }
}

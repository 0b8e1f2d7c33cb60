/*
 * Decodes a zaa holding an int from id 1 and a StringToIntConverter from id 2. The nested object
 * is decoded through StringToIntConverter.CREATOR during the same loop pass, so the outer position
 * moves past it.
 */
package app.certificates.data.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

public final class ConverterWrapperCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = OooOOOO.o00o00O0(parcel);
        int i = 0;
        StringToIntConverter stringToIntConverter = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = OooOOOO.o00O0Oo(parcel, readInt);
            } else if (c != 2) {
                OooOOOO.o00Oo0O(parcel, readInt);
            } else {
                stringToIntConverter = OooOOOO.o0000Ooo(parcel, readInt, StringToIntConverter.CREATOR);
            }
        }
        OooOOOO.o0000o0o(parcel, end);
        // If id 2 never appears, the wrapper is built with a null converter. If it appears twice,
        // the later converter replaces the earlier one.
        return new zaa(i, stringToIntConverter);
    }

    @Override
    public Object[] newArray(int i) {
        return new zaa[i];
    }
}

/*
 * Decodes a FastJsonResponse.Field from nine tagged values: four ints, two booleans, two strings
 * and a nested zaa read through zaa.CREATOR. The loop fills locals by id, and the constructor then
 * takes them in id order 1 to 9. The local names do not follow that order.
 */
package app.certificates.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = OooOOOO.o00o00O0(parcel);
        int firstInt = 0;
        String firstString = null;
        String secondString = null;
        zaa converterWrapper = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int secondInt = 0;
        int thirdInt = 0;
        int fourthInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    firstInt = OooOOOO.o00O0Oo(parcel, readInt);
                    break;
                case 2:
                    secondInt = OooOOOO.o00O0Oo(parcel, readInt);
                    break;
                case 3:
                    // Ids 3 and 5 use a different read call from the int ids, and they stay false
                    // when absent.
                    firstFlag = OooOOOO.o00O0OOo(parcel, readInt);
                    break;
                case 4:
                    thirdInt = OooOOOO.o00O0Oo(parcel, readInt);
                    break;
                case 5:
                    secondFlag = OooOOOO.o00O0OOo(parcel, readInt);
                    break;
                case 6:
                    // firstString holds id 6, fourthInt holds id 7 and secondString holds id 8.
                    firstString = OooOOOO.o00000oO(parcel, readInt);
                    break;
                case 7:
                    fourthInt = OooOOOO.o00O0Oo(parcel, readInt);
                    break;
                case 8:
                    secondString = OooOOOO.o00000oO(parcel, readInt);
                    break;
                case 9:
                    converterWrapper = OooOOOO.o0000Ooo(parcel, readInt, zaa.CREATOR);
                    break;
                default:
                    OooOOOO.o00Oo0O(parcel, readInt);
                    break;
            }
        }
        OooOOOO.o0000o0o(parcel, end);
        // Arguments run in id order: 1, 2, 3, 4, 5, 6, 7, 8, 9. Neighbouring parameters share
        // types, so swapping two locals here still compiles but fills the wrong fields.
        return new FastJsonResponse.Field<>(firstInt, secondInt, firstFlag, thirdInt, secondFlag, firstString, fourthInt, secondString, converterWrapper);
    }

    @Override
    public Object[] newArray(int i) {
        // A Field-typed array, whose elements are all null, gives arrays read from a parcel the
        // right component type.
        return new FastJsonResponse.Field[i];
    }
}

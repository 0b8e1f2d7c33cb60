/*
 * Rebuilds a FavaDiagnosticsEntity from a parcel by reading tagged fields until an end position,
 * then passing two ints and a string to its constructor. createFromParcel builds one object, and
 * newArray returns a typed array of nulls for array reads.
 */
package app.certificates.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO;

public final class DiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = OooOOOO.o00o00O0(parcel);
        int lastInt = 0;
        int firstInt = 0;
        String str = null;
        // Read fields by id until the end of the object; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header pick the case, while the whole header goes to the
            // reader. An id seen twice keeps its last value, and an absent id leaves 0 or null.
            switch ((char) readInt) {
                case 1:
                    firstInt = OooOOOO.o00O0Oo(parcel, readInt);
                    break;
                case 2:
                    str = OooOOOO.o00000oO(parcel, readInt);
                    break;
                case 3:
                    lastInt = OooOOOO.o00O0Oo(parcel, readInt);
                    break;
                default:
                    OooOOOO.o00Oo0O(parcel, readInt);
                    break;
            }
        }
        OooOOOO.o0000o0o(parcel, end);
        return new FavaDiagnosticsEntity(firstInt, str, lastInt);
    }

    @Override
    public Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}

/*
 * Rebuilds a DataHolder from a safe-parcel. Tagged fields supply column names (1), cursor windows
 * (2), an int (3), a Bundle (4) and an int under id 1000, which becomes the constructor's first
 * argument. After construction, it fills OooO0oO with a Bundle keyed by column name and OooOO0O
 * with one int per cursor window. Unknown ids are skipped, and absent fields reach the constructor
 * as 0 or null.
 */
package common.data.creators;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import app.client.internal.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;
        int end = SafeParcelReader.readHeader(parcel);
        Bundle bundle = null;
        CursorWindow[] cursorWindowArr = null;
        String[] strArr = null;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    strArr = SafeParcelReader.createStringArray(parcel2, readInt);
                    break;
                case 2:
                    cursorWindowArr = SafeParcelReader.createTypedArray(parcel2, readInt, CursorWindow.CREATOR);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(parcel2, readInt);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel2, readInt);
                    break;
                // Id 1000 is read exactly like the small ids, because the char cast leaves it
                // unchanged.
                case 1000:
                    i2 = SafeParcelReader.readInt(parcel2, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel2, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel2, end);
        DataHolder dataHolder = new DataHolder(i2, strArr, cursorWindowArr, i, bundle);
        // Map each column name to its index
        dataHolder.OooO0oO = new Bundle();
        int i3 = 0;
        while (true) {
            // The names come from the holder's OooO0o, not from strArr directly; a repeated column
            // name keeps only its last index, since putInt overwrites the key.
            String[] strArr2 = dataHolder.OooO0o;
            if (i3 >= strArr2.length) {
                break;
            }
            dataHolder.OooO0oO.putInt(strArr2[i3], i3);
            i3++;
        }
        // Record the first row offset of each cursor window
        dataHolder.OooOO0O = new int[dataHolder.OooO0oo.length];
        // i3 restarts at 0, so the first window's entry is always 0.
        i3 = 0;
        int i5 = i3;
        while (true) {
            CursorWindow[] cursorWindowArr2 = dataHolder.OooO0oo;
            if (i5 >= cursorWindowArr2.length) {
                break;
            }
            dataHolder.OooOO0O[i5] = i3;
            // Adding and then subtracting i3 leaves i3 equal to this window's start position plus
            // its row count, so the next entry is where this window ends. For example, windows
            // (start 0, 10 rows) and (start 10, 5 rows) give [0, 10], and i3 ends at 15.
            i3 += cursorWindowArr2[i5].getStartPosition() + dataHolder.OooO0oo[i5].getNumRows() - i3;
            i5++;
        }
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}

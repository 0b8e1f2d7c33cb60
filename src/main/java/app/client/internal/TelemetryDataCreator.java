/*
 * Rebuilds a TelemetryData from a Parcel: an int in field 1 and a typed list of MethodInvocation
 * in field 2, read until the end offset from readHeader.
 */
package app.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TelemetryData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // If field 2 is absent, the list passed to TelemetryData stays null rather than empty.
        ArrayList arrayList = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // Each list element is decoded with MethodInvocation.CREATOR.
                    arrayList = ParcelReader.readTypedList(parcel, readInt, MethodInvocation.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so extra fields in the data do not stop the
                    // parse.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TelemetryData(i, arrayList);
    }
}

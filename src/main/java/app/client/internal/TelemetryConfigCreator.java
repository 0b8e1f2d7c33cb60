/*
 * Parcelable creator that rebuilds a zzj from a safe-parcel object: a Bundle in field 1, a Feature
 * array in field 2, an int in field 3 and a ConnectionTelemetryConfiguration in field 4. Fields
 * are read until the header's end position, in whatever order they appear. Unknown ids are
 * skipped, and absent fields stay null or 0.
 */
package app.client.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class TelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] featureArr = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                bundle = SafeParcelReader.readBundle(parcel, readInt);
            } else if (fieldId == 2) {
                featureArr = SafeParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
            } else if (fieldId == 3) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 4) {
                SafeParcelReader.skipField(parcel, readInt);
            } else {
                // The nested configuration is decoded by its own CREATOR from the field's bytes.
                connectionTelemetryConfiguration = SafeParcelReader.readParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field order 1, 2, 3, 4, with the int from field 3 in the third
        // position.
        return new zzj(bundle, featureArr, i, connectionTelemetryConfiguration);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzj[i];
    }
}

/*
 * Reads a RootTelemetryConfiguration from a parcel, matching field numbers 1 to 5 to a version
 * int, two flags, and two more ints, until the end offset from validateObjectHeader. Absent fields
 * keep zero or false, and unknown ones are skipped. For example, a parcel with field 4 set to 500
 * and field 2 set to true gives version 0, the first flag true, the second false, 500, and 0.
 */
package app.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean invocationTelemetryEnabled = false;
        boolean timingTelemetryEnabled = false;
        int batchPeriodMillis = 0;
        int maxInvocationsInBatch = 0;
        while (parcel.dataPosition() < position) {
            int readField = parcel.readInt();
            // Only the low 16 bits of the header int choose the case; the full value is still
            // passed on to the read call.
            switch ((char) readField) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, readField);
                    break;
                case 2:
                    invocationTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readField);
                    break;
                case 3:
                    timingTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readField);
                    break;
                case 4:
                    batchPeriodMillis = SafeParcelReader.readInt(parcel, readField);
                    break;
                case 5:
                    maxInvocationsInBatch = SafeParcelReader.readInt(parcel, readField);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readField);
            }
        }
        // The check runs once after the loop with the same end offset that bounded it.
        SafeParcelReader.ensureAtEnd(parcel, position);
        return new RootTelemetryConfiguration(version, invocationTelemetryEnabled, timingTelemetryEnabled, batchPeriodMillis, maxInvocationsInBatch);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RootTelemetryConfiguration[size];
    }
}

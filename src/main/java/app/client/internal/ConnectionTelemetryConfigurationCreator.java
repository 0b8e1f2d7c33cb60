/*
 * Reads a ConnectionTelemetryConfiguration from a parcel, field by field, up to the end offset
 * from validateObjectHeader. Field 1 is a nested RootTelemetryConfiguration built with its
 * CREATOR, fields 2 and 3 are flags, 4 and 6 are int arrays and 5 is an int. Fields can arrive in
 * any order, and a field written twice keeps its last value. A parcel holding only field 5 with
 * value 3 yields a null root, both flags false, both arrays null and 3 as the fifth argument.
 */
package app.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int position = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at the value the object gets when its field is absent from the parcel.
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        boolean invocationTelemetryEnabled = false;
        boolean timingTelemetryEnabled = false;
        int[] clientMethodKeys = null;
        int maxExecutionTime = 0;
        int[] methodRequiringKeys = null;
        while (parcel.dataPosition() < position) {
            int readField = parcel.readInt();
            switch ((char) readField) {
                case 1:
                    rootTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, readField, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    invocationTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readField);
                    break;
                case 3:
                    timingTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readField);
                    break;
                case 4:
                    methodRequiringKeys = SafeParcelReader.createIntArray(parcel, readField);
                    break;
                case 5:
                    maxExecutionTime = SafeParcelReader.readInt(parcel, readField);
                    break;
                case 6:
                    clientMethodKeys = SafeParcelReader.createIntArray(parcel, readField);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readField);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, position);
        // The arguments follow field numbers 1 to 6, not the order the locals were declared, so
        // field 4 goes before 5 and 6.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, invocationTelemetryEnabled, timingTelemetryEnabled, methodRequiringKeys, maxExecutionTime, clientMethodKeys);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionTelemetryConfiguration[size];
    }
}

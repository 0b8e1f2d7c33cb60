/*
 * Unchecked exception for parcel errors, whose message ends with the parcel's current position and
 * total data size.
 */
package telemetry.parcel;

import android.os.Parcel;

import androidx.annotation.NonNull;

public class ParcelException extends RuntimeException {
    public ParcelException(@NonNull String str, @NonNull Parcel parcel) {
        super(str + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}

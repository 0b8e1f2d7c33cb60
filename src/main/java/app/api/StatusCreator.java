/*
 * Rebuilds Status objects from a Parcel the same way Scope is rebuilt. readHeader gives the end
 * position, and the loop reads each field's header int and switches on the id in its low 16 bits.
 * Ids 1 and 1000 are read as ints, 2 as a string, and 3 and 4 as parcelables; any other id is
 * skipped. finishHeader is then called and the Status is constructed, with absent fields left at 0
 * or null.
 */
package app.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.client.internal.SafeParcelReader;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * Creates {@link com.google.android.gms.common.api.Status} instances
 */
public final class StatusCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    Parcel parcel2 = parcel;
    int i = SafeParcelReader.readHeader(parcel2);
    int i2 = 0;
    int i3 = 0;
    String str = null;
    PendingIntent pendingIntent = null;
    ConnectionResult connectionResult = null;
    while (parcel.dataPosition() < i) {
      int readInt = parcel.readInt();
      switch (65535 & readInt) {
        case 1:
          i3 = SafeParcelReader.readIntField(parcel2, readInt);
          break;
        case 2:
          str = SafeParcelReader.readString(parcel2, readInt);
          break;
        case 3:
          // Nested parcelables are read with their own platform creators.
          pendingIntent =
              SafeParcelReader.readParcelable(parcel2, readInt, PendingIntent.CREATOR);
          break;
        case 4:
          connectionResult =
              SafeParcelReader.readParcelable(parcel2, readInt, ConnectionResult.CREATOR);
          break;
        // Field 1000 supplies the first constructor argument and field 1 the second, so id order
        // does not match argument order.
        case 1000:
          i2 = SafeParcelReader.readIntField(parcel2, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel2, readInt);
          break;
      }
    }
    SafeParcelReader.finishHeader(parcel2, i);
    return new Status(i2, i3, str, pendingIntent, connectionResult);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Status[i];
  }
}

/*
 * Rebuilds Scope objects from a Parcel by reading a list of fields that ends at a given position.
 * createFromParcel gets that end position from readHeader, then reads one header int per field and
 * switches on its id: id 1 is read as an int, id 2 as a string, and any other id is skipped.
 * finishHeader is then called with the same end position, and the Scope is built from the two
 * values.
 */
package app.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.client.internal.SafeParcelReader;

import com.google.android.gms.common.api.Scope;

/**
 * Creates {@link com.google.android.gms.common.api.Scope} instances
 */
public final class ScopeCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = SafeParcelReader.readHeader(parcel);
    // Fields absent from the parcel keep these defaults, 0 and null.
    int i2 = 0;
    String str = null;
    while (parcel.dataPosition() < i) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header give the field id, for example a header of 0x00080002
      // selects case 2; the whole header is still passed to each reader.
      switch (65535 & readInt) {
        case 1:
          i2 = SafeParcelReader.readIntField(parcel, readInt);
          break;
        case 2:
          str = SafeParcelReader.readString(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.finishHeader(parcel, i);
    return new Scope(i2, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Scope[i];
  }
}

/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a Parcel. It reads tagged fields up to
 * the end position from readHeader, then passes the two ints and the Bundle to the constructor;
 * newArray supplies the typed array the Parcelable contract asks for.
 */
package app.signin.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import app.client.internal.ParcelFieldReader;

public final class AccountCreator implements Parcelable.Creator {
	@Override
    public final Object createFromParcel(Parcel parcel) {
		int end = ParcelFieldReader.readHeader(parcel);
		int intField1 = 0;
		Bundle bundle = null;
		int intField2 = 0;
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The cast keeps only the low 16 bits of the header as the field id, so a header of
			// 0x00010002 selects id 2, while the full header still goes to the reader helpers.
			char fieldId = (char)header;
			if(fieldId != 1) {
				if(fieldId != 2) {
					if(fieldId != 3) {
						ParcelFieldReader.skipUnknownField(parcel, header);
					}
					else {
						bundle = ParcelFieldReader.readBundle(parcel, header);
					}
				}
				else {
					intField2 = ParcelFieldReader.readInt(parcel, header);
				}
			}
			else {
				intField1 = ParcelFieldReader.readInt(parcel, header);
			}
		}
		ParcelFieldReader.validateEnd(parcel, end);
		return new GoogleSignInOptionsExtensionParcelable(intField1, intField2, bundle);
	}

	@Override
    public final Object[] newArray(int size) {
		return new GoogleSignInOptionsExtensionParcelable[size];
	}
}

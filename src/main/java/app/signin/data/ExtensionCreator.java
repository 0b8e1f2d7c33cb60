/*
 * Rebuilds a GoogleSignInAccount from a Parcel. createFromParcel reads tagged fields, in whatever
 * order they appear, until the end position returned by readHeader, and stores each value by its
 * id. It then hands all twelve values to the constructor in id order. Ids it does not know go to
 * skipUnknownField so the loop can move past them, and the position is checked against the end
 * through validateEnd.
 */
package app.signin.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import app.client.internal.ParcelFieldReader;

public final class ExtensionCreator implements Parcelable.Creator {
	@Override
    public final Object createFromParcel(Parcel parcel) {
		int end = ParcelFieldReader.readHeader(parcel);
		// Each field keeps its default when its id never appears, so an absent field reaches the
		// constructor as null, or as 0 for the int and long.
		String stringField2 = null;
		String stringField3 = null;
		String stringField4 = null;
		String stringField5 = null;
		Uri uri = null;
		String stringField7 = null;
		long longField8 = 0;
		String stringField9 = null;
		ArrayList scopes = null;
		int intField1 = 0;
		String stringField11 = null;
		String stringField12 = null;
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The id is the header's low 16 bits; if an id repeats, the later value overwrites the
			// earlier one.
			switch(((char)header)) {
				case 1: {
					intField1 = ParcelFieldReader.readInt(parcel, header);
					break;
				}
				case 2: {
					stringField2 = ParcelFieldReader.readString(parcel, header);
					break;
				}
				case 3: {
					stringField3 = ParcelFieldReader.readString(parcel, header);
					break;
				}
				case 4: {
					stringField4 = ParcelFieldReader.readString(parcel, header);
					break;
				}
				case 5: {
					stringField5 = ParcelFieldReader.readString(parcel, header);
					break;
				}
				case 6: {
					// The Uri is rebuilt through Uri.CREATOR, just as id 10 decodes each list
					// element through Scope.CREATOR.
					uri = ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR);
					break;
				}
				case 7: {
					stringField7 = ParcelFieldReader.readString(parcel, header);
					break;
				}
				case 8: {
					longField8 = ParcelFieldReader.readLong(parcel, header);
					break;
				}
				case 9: {
					stringField9 = ParcelFieldReader.readString(parcel, header);
					break;
				}
				case 10: {
					scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
					break;
				}
				case 11: {
					stringField11 = ParcelFieldReader.readString(parcel, header);
					break;
				}
				case 12: {
					stringField12 = ParcelFieldReader.readString(parcel, header);
					break;
				}
				default: {
					ParcelFieldReader.skipUnknownField(parcel, header);
				}
			}
		}

		ParcelFieldReader.validateEnd(parcel, end);
		return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
	}

	@Override
    public final Object[] newArray(int size) {
		return new GoogleSignInAccount[size];
	}
}

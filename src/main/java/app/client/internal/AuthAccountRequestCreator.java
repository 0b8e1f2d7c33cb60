/*
 * Rebuilds a zat from a Parcel by reading tagged fields until the end offset from readHeader; any
 * field missing from the data keeps its default.
 */
package app.client.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zat[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        Account account2 = null;
        GoogleSignInAccount googleSignInAccount2 = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the full
            // header is still passed to each reader.
            switch ((char) readInt) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    account2 = ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    googleSignInAccount2 = ParcelReader.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    break;
                // Unknown field ids are skipped, so extra fields in the data do not stop the
                // parse.
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Field 1 becomes the first constructor argument and field 3 the third, which is not the
        // order in which the locals are declared.
        return new zat(i2, account2, i, googleSignInAccount2);
    }
}

/*
 * Rebuilds GoogleSignInOptions from a Parcel in two stages. First a loop reads tagged fields by id
 * until the end position from readHeader, and that position is checked with validateEnd. Then the
 * list of extension parcelables read for id 9 is turned into a map keyed by each extension's
 * OooO0o value. All ten values then go to the constructor, with absent fields left as null or
 * false.
 */
package app.signin.data;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.client.internal.ParcelFieldReader;

public final class OptionsCreator implements Parcelable.Creator {
    public OptionsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag6;
        ArrayList scopes;
        Account account;
        int end = ParcelFieldReader.readHeader(parcel);
        String stringField10 = null;
        int intField1 = 0;
        List extensions = null;
        String stringField7 = null;
        boolean flag4 = false;
        boolean flag5 = false;
        String stringField8 = null;
        // flag5 is still false here, so flag6 also starts false and stays so unless id 6 is
        // present.
        flag6 = flag5;
        account = null;
        scopes = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits as the id; a repeated id overwrites
            // the earlier value, and unknown ids are skipped.
            switch(((char)header)) {
                case 1: {
                    intField1 = ParcelFieldReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    scopes = ParcelFieldReader.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                }
                case 3: {
                    account = ParcelFieldReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                }
                case 4: {
                    flag4 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    flag5 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    flag6 = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                }
                case 7: {
                    stringField7 = ParcelFieldReader.readString(parcel, header);
                    break;
                }
                case 8: {
                    stringField8 = ParcelFieldReader.readString(parcel, header);
                    break;
                }
                case 9: {
                    // Extensions are kept as a list during the loop and are only indexed into a
                    // map after it, once every field has been read.
                    extensions = ParcelFieldReader.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                }
                case 10: {
                    stringField10 = ParcelFieldReader.readString(parcel, header);
                    break;
                }
                default: {
                    ParcelFieldReader.skipUnknownField(parcel, header);
                }
            }
        }

        ParcelFieldReader.validateEnd(parcel, end);
        Object ignored = GoogleSignInOptions.OooOOOO_2;
        // Index the extensions by their type
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> extensionMap = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : (List<GoogleSignInOptionsExtensionParcelable>) extensions) {
                // HashMap.put replaces on a duplicate key, so if two extensions share an OooO0o
                // value only the later one in the list is kept; a missing list yields an empty map
                // rather than null.
                extensionMap.put(extension.OooO0o, extension);
            }
        }
        return new GoogleSignInOptions(intField1, scopes, account, flag4, flag5, flag6, stringField7, stringField8, extensionMap, stringField10);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}

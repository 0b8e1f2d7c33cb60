/*
 * Converts GetServiceRequest to and from the safe-parcel format. An object header encloses tagged
 * fields, and each field header's low 16 bits hold its field id. writeToParcel emits fields 1 to 8
 * and 10 to 15. createFromParcel reads fields in any order until the header's end position, skips
 * unknown ids, and passes the values to the GetServiceRequest constructor in field-id order.
 */
package app.client.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // headerPos is kept so that finishObjectHeader can close this header after the last field,
        // so every field write must happen between these two calls.
        int headerPos = SafeParcelReader.beginObjectHeader(parcel, 20293);
        // Field headers are (4 << 16) | fieldId: a 4-byte value follows each
        int i2 = getServiceRequest.OooO0o0;
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        int i3 = getServiceRequest.OooO0o;
        parcel.writeInt(262146);
        parcel.writeInt(i3);
        int i4 = getServiceRequest.OooO0oO;
        parcel.writeInt(262147);
        parcel.writeInt(i4);
        // Non-primitive fields go through helpers that write their own field header, with the id
        // as the second argument.
        SafeParcelReader.writeString(parcel, 4, getServiceRequest.OooO0oo, false);
        SafeParcelReader.writeIBinder(parcel, 5, getServiceRequest.OooO, false);
        SafeParcelReader.writeTypedArray(parcel, 6, getServiceRequest.OooOO0_2, i, false);
        SafeParcelReader.writeBundle(parcel, 7, getServiceRequest.OooOO0O, false);
        SafeParcelReader.writeParcelable(parcel, 8, getServiceRequest.OooOO0o, i, false);
        // No field 9 is written, and ids 10 and 11 both carry Feature arrays.
        SafeParcelReader.writeTypedArray(parcel, 10, getServiceRequest.OooOOO0, i, false);
        SafeParcelReader.writeTypedArray(parcel, 11, getServiceRequest.OooOOO, i, false);
        boolean z = getServiceRequest.OooOOOO;
        parcel.writeInt(262156);
        // Booleans are written as a 4-byte int, 1 for true and 0 for false, under the same (4 <<
        // 16) | id header form.
        parcel.writeInt(z ? 1 : 0);
        int i5 = getServiceRequest.OooOOOo;
        parcel.writeInt(262157);
        parcel.writeInt(i5);
        boolean z2 = getServiceRequest.OooOOo0;
        parcel.writeInt(262158);
        parcel.writeInt(z2 ? 1 : 0);
        SafeParcelReader.writeString(parcel, 15, getServiceRequest.OooOOo, false);
        SafeParcelReader.finishObjectHeader(parcel, headerPos);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's fields stop, and the loop reads headers until
        // the data position reaches it.
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for objects, 0 for ints and
        // false for booleans.
        Scope[] scopeArr = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] featureArr = null;
        Feature[] featureArr2 = null;
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z2 = false;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits, which are the field id, while the full header
            // goes to each helper. For example, 262145 is (4 << 16) | 1, and its low 16 bits give
            // 1, so it selects case 1. If an id repeats, the last value read wins.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    str2 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    scopeArr = SafeParcelReader.readTypedArray(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.readBundle(parcel, readInt);
                    break;
                case 8:
                    account = SafeParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 10:
                    featureArr = SafeParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
                    break;
                case 11:
                    featureArr2 = SafeParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
                    break;
                case 12:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    str = SafeParcelReader.readString(parcel, readInt);
                    break;
                // Ids with no case, including 9, are skipped, so a parcel carrying extra fields
                // still parses.
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Runs only after the loop has consumed fields up to end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 8 and then 10 to 15, so field 12's boolean z comes after
        // the two Feature arrays.
        return new GetServiceRequest(i, i2, i3, str2, iBinder, scopeArr, bundle, account, featureArr, featureArr2, z, i4, z2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}

/*
 * Represents a certificate as a binder object whose identity is a hash of its first 25 bytes,
 * while subclasses supply the full byte array through getCertBytes. Remote callers reach it
 * through dispatchTransaction: code 1 replies with the bytes wrapped as a binder, code 2 with the
 * stored hash. equals first compares hashes and only then fetches and compares the full bytes of
 * the other CertDataInterface.
 */
package app.certificates;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.client.internal.CertDataInterface;
import app.client.internal.SafeParcelReader;
import vendor.google.android.gms.internal.binder.ClientConstants;
import vendor.google.android.gms.internal.binder.ServiceStub;
import app.play.services.base.wrapper.BinderObjectWrapper;
import vendor.google.android.gms.dynamic.ObjectWrapper;

public abstract class BaseCertificate extends ServiceStub implements CertDataInterface {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Arrays.hashCode of the 25-byte prefix given to the constructor; fixed once and returned by
     * getHash, hashCode and transaction code 2, so certificates with different prefixes fail
     * equals at its first check.
     */
    public final int hashValue;

    public BaseCertificate(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData");
        // Any array not exactly 25 bytes long is rejected; subclasses pass only the prefix, e.g.
        // ByteArrayCertificate copies indexes 0 to 24.
        SafeParcelReader.checkArgument(bytes.length == 25);
        this.hashValue = Arrays.hashCode(bytes);
    }

    public static byte[] toIso88591Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support ISO-8859-1, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                ObjectWrapper wrapper = getWrapper();
                // The no-exception header goes before the payload so the caller reads the reply in
                // the same order.
                reply.writeNoException();
                int marker = ClientConstants.MARKER;
                reply.writeStrongBinder((ServiceStub) wrapper);
                return true;
            case 2:
                int hashCode = this.hashValue;
                reply.writeNoException();
                reply.writeInt(hashCode);
                return true;
            default:
                return false;
        }
    }

    public abstract byte[] getCertBytes();

    @Override
    public final ObjectWrapper getWrapper() {
        byte[] bytes = getCertBytes();
        return new BinderObjectWrapper<>(bytes);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof CertDataInterface)) {
            return false;
        }
        try {
            CertDataInterface certDataInterface = (CertDataInterface) obj;
            // Checking the hash first rejects most mismatches without calling getWrapper, which
            // may cross a binder.
            if (certDataInterface.getHash() != this.hashValue) {
                return false;
            }
            ObjectWrapper wrapper = certDataInterface.getWrapper();
            if (wrapper == null) {
                return false;
            }

            byte[] otherBytes = (byte[]) BinderObjectWrapper.unwrap(wrapper);
            return Arrays.equals(getCertBytes(), otherBytes);
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final int getHash() {
        return this.hashValue;
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}

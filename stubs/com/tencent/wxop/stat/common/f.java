// Stand-in for the Tencent MTA statistics SDK's obfuscated cipher com.tencent.wxop.stat.common.f
// (not on Maven Central), written from the app's call f.a(bytes). Nothing is sent anywhere here,
// so the bytes are returned as they are.
package com.tencent.wxop.stat.common;

public class f {
    public static byte[] a(byte[] data) {
        return data;
    }
}

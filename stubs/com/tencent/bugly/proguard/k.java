// Stand-in for Bugly's obfuscated internal com.tencent.bugly.proguard.k (crash reporting is not
// run here), written from the app's call: k.a(builder) fills a builder k.a; nothing is kept.
package com.tencent.bugly.proguard;

public class k {
    public static class a {
    }

    public void a(a builder) {
    }
}

// Stand-in for the Alibaba SDK error types (com.alibaba.sdk.android.error; not on Maven Central),
// written from the app's calls: an error with its code, message and suggested solution.
package com.alibaba.sdk.android.error;

public class ErrorCode {
    public final String code;
    public final String msg;
    public final String solution;

    ErrorCode(String code, String msg, String solution) {
        this.code = code;
        this.msg = msg;
        this.solution = solution;
    }
}

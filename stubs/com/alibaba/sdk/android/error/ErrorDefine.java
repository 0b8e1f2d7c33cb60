// Stand-in for the Alibaba SDK error types (com.alibaba.sdk.android.error; not on Maven Central),
// written from the app's calls: builds ErrorCodes.
package com.alibaba.sdk.android.error;

public class ErrorDefine {
    public static class Builder {
        private final String code;
        private String msg;
        private String solution;

        Builder(String code) {
            this.code = code;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder solution(String solution) {
            this.solution = solution;
            return this;
        }

        public ErrorCode build() {
            return new ErrorCode(code, msg, solution);
        }
    }

    public Builder defineSdkError(String code) {
        return new Builder(code);
    }
}

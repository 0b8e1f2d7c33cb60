// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central),
// written from the app's calls: an SDK error.
package com.videogo.exception;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}

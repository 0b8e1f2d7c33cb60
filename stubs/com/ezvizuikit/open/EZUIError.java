// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central):
// the player's error, whose getErrorString() is the error code text (the app's oblatix.player.task.ErrorInfo extends it).
package com.ezvizuikit.open;

public class EZUIError {
    private final String errorString;

    public EZUIError(String code) {
        errorString = code;
    }

    public String getErrorString() {
        return errorString;
    }
}

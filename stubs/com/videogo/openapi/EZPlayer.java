// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central),
// written from the app's calls: a video player (nothing is played here).
package com.videogo.openapi;

public class EZPlayer {
    private boolean released;

    public boolean release() {
        released = true;
        return true;
    }

    public boolean isReleased() {
        return released;
    }
}

// Stand-in for the EZVIZ camera SDK (com.videogo / com.ezvizuikit; native video code, not on Maven Central),
// under the obfuscated name the app uses for the player's error: OooO00o is the error code text (the app's oblatix.player.task.ErrorInfo extends it).
package o0000OO.OooOO0.OooO00o;

public class OooO0O0 {
    public String OooO00o;

    public OooO0O0(String code) {
        OooO00o = code;
    }
}

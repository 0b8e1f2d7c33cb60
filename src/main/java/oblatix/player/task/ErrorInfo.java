package oblatix.player.task;

/**
 * Holds only the string code; internalCode is taken but never stored.
 */
public class ErrorInfo extends o0000OO.OooOO0.OooO00o.OooO0O0 {

    public String code;

    public ErrorInfo(String code, int internalCode) {
        super(code);
        this.code = code;
    }
}

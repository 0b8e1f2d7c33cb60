package oblatix.player.task;

/**
 * Holds only the string code; internalCode is taken but never stored.
 */
public class ErrorInfo {

    public String code;

    public ErrorInfo(String code, int internalCode) {
        this.code = code;
    }
}

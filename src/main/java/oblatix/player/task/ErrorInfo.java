/*
 * Player error that passes its string code to the superclass and keeps it in a public field.
 */
package oblatix.player.task;

public class ErrorInfo extends com.ezvizuikit.open.EZUIError {

    public String code;

    public ErrorInfo(String code, int internalCode) {
        super(code);
        this.code = code;
    }
}

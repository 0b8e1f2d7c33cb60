/*
 * Checked exception that carries an error code, read back through getErrorString, alongside a
 * separate detail message.
 */
package oblatix.player.task;

public class PlayerException extends Exception{
    private String errorString;

    public PlayerException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorString = errorCode;
    }

    public String getErrorString(){
        return errorString;
    }
}

/*
 * Captures a connection and a result code so that running this task later hands the code to that
 * connection's deliverResult.
 */
package app.api.callbacks;

public final class ResultDeliveryTask2 implements Runnable {
    public final ClientConnection manager;
    public final int resultCode;

    public ResultDeliveryTask2(ClientConnection connection, int i) {
        this.manager = connection;
        this.resultCode = i;
    }

    @Override
    public final void run() {
        this.manager.deliverResult(this.resultCode);
    }
}

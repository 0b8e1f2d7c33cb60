package oblatix.player.task;

import com.ezvizuikit.open.EZUIPlayer;

/**
 * After the record check, this always calls onPrepared when callBack is set, even if UE108 was just
 * reported.
 */
public class RecordCheckTask implements Runnable{

    public final EZUIPlayer player;

    public RecordCheckTask(EZUIPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {

        // A null or empty recordList raises UE108 with internal code -1, but only when callBack is set.
        if (player.recordList == null || player.recordList.size() <= 0) {

            if (null != player.callBack) {
                player.callBack.onPlayFail(new ErrorInfo("UE108", -1));
                player.showErrorText("UE108(-1)");
            }

        }

        if (null != player.callBack) {
            player.callBack.onPrepared();
        }

    }
}

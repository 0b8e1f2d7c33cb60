package oblatix.player.task;

import com.ezvizuikit.open.EZUIPlayer;

/**
 * Checks recordList the same way RecordCheckTask does, then always calls onPrepared.
 */
public class PreparedCheckTask implements Runnable {

    public final EZUIPlayer player;

    public PreparedCheckTask(EZUIPlayer ezuiPlayer) {
        player = ezuiPlayer;
    }

    @Override
    public void run() {

        // An empty or null recordList reports UE108(-1) before onPrepared, and only if callBack exists.
        if (player.recordList == null || player.recordList.size() <= 0) {

            if (player.callBack != null) {
                player.callBack.onPlayFail(new ErrorInfo("UE108", -1));
                player.showErrorText("UE108(-1)");
            }

        }

        if (null != player.callBack) {
            player.callBack.onPrepared();
        }
    }

}

package oblatix.player.task;

import com.ezvizuikit.open.EZUIPlayer;

/**
 * Checks OooOo0 the same way RecordCheckTask does, then always calls onPrepared.
 */
public class PreparedCheckTask implements Runnable {

    public final EZUIPlayer player;

    public PreparedCheckTask(EZUIPlayer ezuiPlayer) {
        player = ezuiPlayer;
    }

    @Override
    public void run() {

        // An empty or null OooOo0 reports UE108(-1) before onPrepared, and only if OooO0oO exists.
        if (player.OooOo0 == null || player.OooOo0.size() <= 0) {

            if (player.OooO0oO != null) {
                player.OooO0oO.OooO00o(new ErrorInfo("UE108", -1));
                player.OooO("UE108(-1)");
            }

        }

        if (null != player.OooO0oO) {
            player.OooO0oO.onPrepared();
        }
    }

}

package oblatix.player.task;

import com.ezvizuikit.open.EZUIPlayer;

/**
 * After the record check, this always calls onPrepared when OooO0oO is set, even if UE108 was just
 * reported.
 */
public class RecordCheckTask implements Runnable{

    public final EZUIPlayer player;

    public RecordCheckTask(EZUIPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {

        // A null or empty OooOo0 raises UE108 with internal code -1, but only when OooO0oO is set.
        if (player.OooOo0 == null || player.OooOo0.size() <= 0) {

            if (null != player.OooO0oO) {
                player.OooO0oO.OooO00o(new ErrorInfo("UE108", -1));
                player.OooO("UE108(-1)");
            }

        }

        if (null != player.OooO0oO) {
            player.OooO0oO.onPrepared();
        }

    }
}

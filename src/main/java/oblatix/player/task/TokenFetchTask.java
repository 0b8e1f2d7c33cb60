/*
 * Fetches the open tokens for one device serial and stores the area 1 and area 0 tokens in static
 * EzTokenHolder fields, where other code can read them.
 */
package oblatix.player.task;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EzvizAPI;
import com.videogo.openapi.bean.EZOpenToken;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import ezvizcore.openapi.auth.token.EzTokenHolder;

public final class TokenFetchTask implements Runnable {

    public final String deviceSerial;

    public TokenFetchTask(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    @Override
    public void run() {
        List<EZOpenToken> tokenList = new ArrayList<>();
        try {

            if (CollectionUtil.isEmpty(tokenList)) {
                tokenList = EzvizAPI.getInstance().getEZopenTokenList(deviceSerial, 0);
            }

        } catch (BaseException e) {
            // On failure the stack trace is only printed; tokenList stays the empty list, so
            // neither holder field is changed.
            e.printStackTrace();
        }
        if (!CollectionUtil.isEmpty(tokenList)) {

            // keep the token of area 1 and the token of area 0 separately
            for (int i = 0; i < tokenList.size(); i++) {
                // If several tokens share an area, the last one in the list wins, since each match
                // overwrites the holder.
                if (tokenList.get(i).getArea() == 1) {
                    EzTokenHolder.areaOneToken = tokenList.get(i);
                }
                if (tokenList.get(i).getArea() == 0) {
                    EzTokenHolder.areaZeroToken = tokenList.get(i);
                }
            }

        }
    }
}

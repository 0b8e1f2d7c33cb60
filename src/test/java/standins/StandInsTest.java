package standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.mmkv.MMKV;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

/** The stand-ins in stubs/ behave as the app's callers expect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void mmkvStoresUnderTheNamesTheAppCalls() {
        MMKV.initialize(context);
        MMKV kv = MMKV.defaultMMKV();
        assertFalse(kv.OooO00o("launch_policy"));
        kv.OooO0oO("launch_policy", true);
        kv.OooO0o("EdgeCloudBaseUrl", "http://127.0.0.1:8080/");
        MMKV.OooO0Oo().OooO0o0("MessageBadgeNumber", 3);
        assertTrue(MMKV.defaultMMKV().OooO00o("launch_policy"));
        assertEquals("http://127.0.0.1:8080/", kv.OooO0OO("EdgeCloudBaseUrl", ""));
        assertEquals("http://127.0.0.1:8080/", kv.decodeString("EdgeCloudBaseUrl", ""));
        assertEquals(3, kv.decodeInt("MessageBadgeNumber", 0));
        assertEquals(0, kv.decodeInt("EdgeCloudBaseUrl", 0));
        kv.removeValuesForKeys(new String[]{"EdgeCloudBaseUrl"});
        assertFalse(kv.containsKey("EdgeCloudBaseUrl"));
        assertEquals("", kv.decodeString("EdgeCloudBaseUrl", ""));
    }

    static class Pop extends CenterPopupView {
        final List<String> calls = new ArrayList<>();

        Pop(Context context) {
            super(context);
        }

        @Override
        protected void OooOooO() {
            calls.add("create");
        }

        @Override
        protected void onShow() {
            calls.add("show");
        }

        @Override
        protected void OooOooo() {
            calls.add("dismiss");
        }
    }

    @Test
    public void popupIsShownInTheActivityWindowAndDismissed() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Pop pop = new Pop(activity);
        List<String> callbacks = new ArrayList<>();
        BasePopupView shown = new XPopup.Builder(activity).dismissOnTouchOutside(true).asCustom(pop).show();
        pop.popupInfo.popupCallback = new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                callbacks.add("dismissed");
            }
        };
        pop.dismissWithRunnable = () -> callbacks.add("after");
        assertSame(pop, shown);
        assertSame(activity.getWindow().getDecorView(), pop.getParent());
        assertTrue(pop.isShow());
        assertEquals(Lifecycle.State.RESUMED, pop.getLifecycle().getCurrentState());
        pop.performClick();
        assertNull(pop.getParent());
        assertEquals(Arrays.asList("create", "show", "dismiss"), pop.calls);
        assertEquals(Arrays.asList("dismissed", "after"), callbacks);
        pop.Oooo0();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(pop.isShow());
    }

    @Test
    public void loadingPopupCanIgnoreBackPresses() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        BasePopupView loading = new XPopup.Builder(activity).dismissOnBackPressed(false).asLoading().show();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(loading.isShow());
        loading.OooOO0O();
        assertFalse(loading.isShow());
    }

    @Test
    public void locationClientReportsTheLocationFromItsSetting() {
        context.getSharedPreferences(LocationClient.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "22.5").putString("longitude", "114.05").putString("addrStr", "深圳市").commit();
        LocationClient client = new LocationClient(context);
        List<BDLocation> got = new ArrayList<>();
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                got.add(location);
            }
        });
        client.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(22.5, got.get(0).getLatitude(), 0.0);
        assertEquals(114.05, got.get(0).getLongitude(), 0.0);
        assertEquals("深圳市", got.get(0).getAddrStr());
        client.stop();
        client.requestLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void mapMovesAndReportsTheNewTarget() {
        BaiduMap map = new BaiduMap();
        List<LatLng> finished = new ArrayList<>();
        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            public void onMapStatusChangeStart(MapStatus status) {
            }

            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            public void onMapStatusChange(MapStatus status) {
            }

            public void onMapStatusChangeFinish(MapStatus status) {
                finished.add(status.target);
            }
        });
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new LatLng(1.5, 2.5)).zoom(18f).build()));
        assertEquals(1.5, finished.get(0).latitude, 0.0);
        assertEquals(18f, map.getMapStatus().zoom, 0f);
    }

    static class Receiver extends MessageReceiver {
        final List<String> got = new ArrayList<>();

        protected void onMessage(Context c, CPushMessage m) {
            got.add("message " + m.getTitle() + " " + m.getContent());
        }

        protected void onNotification(Context c, String title, String summary, Map<String, String> extra) {
            got.add("notification " + title + " " + extra.get("id"));
        }

        protected void onNotificationOpened(Context c, String title, String summary, String extra) {
            got.add("opened " + extra);
        }

        protected void onNotificationClickedWithNoAction(Context c, String title, String summary, String extra) {
        }

        protected void onNotificationReceivedInApp(Context c, String title, String summary, Map<String, String> extra,
                                                   int openType, String openActivity, String openUrl) {
        }

        protected void onNotificationRemoved(Context c, String messageId) {
        }
    }

    @Test
    public void pushIsDeliveredByACall() {
        Receiver receiver = new Receiver();
        receiver.onReceive(context, new Intent().putExtra("type", MessageReceiver.TYPE_NOTIFICATION)
                .putExtra("title", "新工单").putExtra("extraMap", "{\"id\":\"42\"}"));
        receiver.onReceive(context, new Intent().putExtra("type", MessageReceiver.TYPE_MESSAGE)
                .putExtra("title", "t").putExtra("summary", "body"));
        assertEquals(Arrays.asList("notification 新工单 42", "message t body"), receiver.got);
    }

    @Test
    public void tagFlowLayoutSelectsOnClick() {
        TagFlowLayout layout = new TagFlowLayout(context);
        List<Integer> selected = new ArrayList<>();
        layout.setAdapter(new TagAdapter<String>(Arrays.asList("a", "b")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = new TextView(parent.getContext());
                view.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                selected.add(position);
            }
        });
        layout.getAdapter().setSelectedList(0);
        assertEquals(2, layout.getChildCount());
        assertEquals(Arrays.asList(0), new ArrayList<>(layout.getSelectedList()));
        List<Integer> clicked = new ArrayList<>();
        layout.setOnTagClickListener((view, position, parent) -> clicked.add(position));
        layout.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), clicked);
        assertTrue(layout.getSelectedList().contains(1));
        assertNotNull(layout.getAdapter());
    }
}

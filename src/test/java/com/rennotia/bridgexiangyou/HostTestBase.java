package com.rennotia.bridgexiangyou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rennotia.aggregation.AggregationServer;
import com.rennotia.supersdk.callback.YLLoginCallBack;
import com.rennotia.supersdk.model.params.UserInfo;
import com.telvenex.xiangyou.common.UserHelper;
import com.telvenex.xiangyou.common.YDContants;
import com.telvenex.xiangyou.main.MainSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the host: an Activity, the aggregation server replacement on a free port, and the adapter
 * started afresh, as in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {
    protected AggregationServer server;
    protected Activity activity;
    /** What the game's callbacks were told, in order. */
    protected final List<String> events = new ArrayList<>();

    @Before
    public void startHost() throws Exception {
        server = new AggregationServer(0);
        YDContants.SERVER_URL = "http://127.0.0.1:" + server.getPort() + "/";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter keeps its state in statics, which outlive a test here.
        Field instance = DKPSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        UserHelper.setUserInfo(null);
        MainSDK.wancmsSDKManager = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through DKPLogin, typing the account into the channel's dialog; returns the game's user. */
    protected UserInfo login(String account) {
        final UserInfo[] user = new UserInfo[1];
        new DKPLogin().Login(activity, new YLLoginCallBack() {
            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                user[0] = userInfo;
                events.add("loginSuccess");
            }

            @Override
            public void onLoginFailed() {
                events.add("loginFailed");
            }
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(account);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        await(() -> !events.isEmpty());
        return user[0];
    }

    protected static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; requests run on real threads. */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected int floatViews() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }
}

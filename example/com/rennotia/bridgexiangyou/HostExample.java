/*
 * Drives one session with the adapter from the game's side and prints each callback and state it
 * sees instead of asserting. It sets the host settings on YLSuperSDK before auth, since auth
 * copies them into the adapter. It then logs in through HostTestBase.login, pauses and resumes,
 * submits a role, pays, logs out, and exits by confirming the exit dialog. Requests run on real
 * threads, so each server-side step is followed by await, which idles the main looper until the
 * result arrives.
 */
package com.rennotia.bridgexiangyou;

import android.app.AlertDialog;

import com.rennotia.supersdk.api.YLSuperSDK;
import com.rennotia.supersdk.callback.YLAuthCallBack;
import com.rennotia.supersdk.callback.YLExitCallBack;
import com.rennotia.supersdk.callback.YLLogoutCallBack;
import com.rennotia.supersdk.callback.YLPayCallBack;
import com.rennotia.supersdk.model.params.PayParams;
import com.rennotia.supersdk.model.params.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: plays a game's host through one session with the adapter, printing what comes back.
 * It asserts nothing. Run: mvn -B test -Pexample -Dtest=HostExample -Daccount=NAME
 */
public class HostExample extends HostTestBase {

    /**
     * The prefix sets these lines apart from the rest of the run's output.
     */
    private static void print(String line) {
        System.out.println("[host] " + line);
    }

    @Test
    public void playASession() {
        // The account is typed into the channel's login dialog; without -Daccount it is player1.
        String account = System.getProperty("account", "player1");
        print("aggregation server on port " + server.getPort());
        // These statics must be set before auth, which copies them into YDContants, as AuthTest
        // checks.
        YLSuperSDK.screenType = 1;
        YLSuperSDK.pId = "10001";
        YLSuperSDK.pKey = "example-key";
        YLSuperSDK.introduction = "example";
        DKPAuth auth = new DKPAuth();
        DKPLogin dkpLogin = new DKPLogin();
        DKPGetInfo getInfo = new DKPGetInfo();
        DKPPay pay = new DKPPay();
        DKPOther other = new DKPOther();
        DKPAppLife appLife = new DKPAppLife();

        // The callback fires before auth returns, so the isAuthed printed next already reflects
        // it.
        auth.auth(activity, new YLAuthCallBack() {
            @Override
            public void onAuthSuccess() {
                print("onAuthSuccess");
            }

            @Override
            public void onAuthFailed() {
                print("onAuthFailed");
            }
        });
        print("isAuthed " + auth.isAuthed());

        // Registered ahead of login; whatever the adapter reports on logout is printed through it.
        dkpLogin.registerLogoutCallBack(new YLLogoutCallBack() {
            @Override
            public void onLogoutSuccess() {
                print("onLogoutSuccess");
            }

            @Override
            public void onLogoutFail() {
                print("onLogoutFail");
            }
        });
        // login returns only after a login callback has fired, and the user is null when login
        // failed.
        UserInfo user = login(account);
        print(user == null ? "onLoginFailed" : "onLoginSuccess user " + user.getUserName() + ", token " + user.getToken());
        print("isLogin " + dkpLogin.isLogin() + ", getUserName " + other.getUserName() + ", getToken " + other.getToken()
                + ", SDK version " + other.getSDKVersion() + "/" + other.getFixSDKVersion());

        // Printing the content view's child count after each call shows what pause and resume do
        // to the float view.
        appLife.onPause(activity);
        print("onPause: float views " + floatViews());
        appLife.onResume(activity);
        print("onResume: float views " + floatViews());

        // The role reaches the server from a request thread, so the example waits until the server
        // lists a role.
        getInfo.setUserGameRole(activity, account, "s1", "Server One", "hero", "r1", 35);
        await(() -> !server.getRoles().isEmpty());
        print("server holds role " + server.getRoles());

        // The order's username is the one the adapter holds after login.
        PayParams params = new PayParams();
        params.setUsername(other.getUserName());
        params.setAmount(6);
        params.setOrderid("game-order-1");
        params.setRolename("hero");
        params.setRolenid("r1");
        params.setProductname("60 gems");
        params.setGameServerId("s1");
        params.setGameServerName("Server One");
        // These callbacks record into events so that await can see them: events already holds
        // loginSuccess from login, so a size above 1 means the pay outcome has arrived at index 1.
        pay.Pay(activity, params, new YLPayCallBack() {
            @Override
            public void onPaySuccess() {
                events.add("onPaySuccess");
            }

            @Override
            public void onPayFailed() {
                events.add("onPayFailed");
            }

            @Override
            public void onPayCancel() {
                events.add("onPayCancel");
            }
        });
        await(() -> events.size() > 1);
        print(events.get(1) + "; server holds order " + server.getOrders());

        dkpLogin.logoutAccount();
        print("isLogin " + dkpLogin.isLogin());

        other.exit(activity, new YLExitCallBack() {
            @Override
            public void onExit() {
                print("onExit");
            }
        });
        // exit shows an AlertDialog, and confirming it calls onExit; ExitTest shows the same
        // confirm also ends login and auth, which the next line prints.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        print("isAuthed " + auth.isAuthed());
    }
}

package com.rennotia.bridgexiangyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.rennotia.supersdk.callback.YLPayCallBack;
import com.rennotia.supersdk.model.params.PayParams;
import com.telvenex.xiangyou.main.MainSDK;
import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class PayTest extends HostTestBase {

    /** Test code only: records what the channel is asked to pay and, when told to, answers paid. */
    private static class RecordingChannel extends WancmsSDKManager {
        private final boolean paid;
        private String money;
        private String orderId;

        RecordingChannel(Context context, boolean paid) {
            super(context);
            this.paid = paid;
        }

        @Override
        public void showPay(Context context, String roleId, String money, String serverId, String productName,
                            String productDesc, String orderId, OnPaymentListener listener) {
            this.money = money;
            this.orderId = orderId;
            if (paid) {
                PaymentCallbackInfo info = new PaymentCallbackInfo();
                info.msg = "paid";
                listener.paymentSuccess(info);
            } else {
                super.showPay(context, roleId, money, serverId, productName, productDesc, orderId, listener);
            }
        }
    }

    private RecordingChannel loginAndPay(String username, double amount, boolean paid) {
        login("alice");
        RecordingChannel channel = new RecordingChannel(activity, paid);
        MainSDK.wancmsSDKManager = channel;
        PayParams params = new PayParams();
        params.setUsername(username);
        params.setAmount(amount);
        params.setOrderid("game-1");
        params.setRolename("hero");
        params.setRolenid("r1");
        params.setProductname("gems");
        params.setGameServerId("s1");
        params.setGameServerName("Server One");
        new DKPPay().Pay(activity, params, new YLPayCallBack() {
            @Override
            public void onPaySuccess() {
                events.add("paySuccess");
            }

            @Override
            public void onPayFailed() {
                events.add("payFailed");
            }

            @Override
            public void onPayCancel() {
                events.add("payCancel");
            }
        });
        await(() -> events.size() > 1);
        return channel;
    }

    @Test
    public void payCreatesTheOrderAndTheUnpaidChannelFails() {
        RecordingChannel channel = loginAndPay("alice", 6.9, false);

        assertEquals("[loginSuccess, payFailed]", events.toString());
        assertEquals(1, server.getOrders().size());
        Map<String, String> order = server.getOrders().get(0);
        assertEquals("alice|6.0|s1|Server One|hero|game-1", order.get("userName") + "|" + order.get("amount") + "|"
                + order.get("serverNum") + "|" + order.get("serverName") + "|" + order.get("playerName") + "|"
                + order.get("order"));
        assertEquals(order.get("orderid"), channel.orderId);
        assertEquals("6", channel.money);
    }

    @Test
    public void aPaidChannelSucceeds() {
        loginAndPay("alice", 6, true);

        assertEquals("[loginSuccess, paySuccess]", events.toString());
    }

    @Test
    public void anotherUserIsCancelledAndAZeroAmountRefused() {
        loginAndPay("bob", 6, false);
        assertEquals("[loginSuccess, payCancel]", events.toString());
        assertTrue(server.getOrders().isEmpty());

        events.clear();
        RecordingChannel channel = loginAndPay("alice", 0, false);
        assertEquals("[loginSuccess, payFailed]", events.toString());
        assertEquals("amount must be above 0", ShadowToast.getTextOfLatestToast());
        assertTrue(server.getOrders().isEmpty());
        assertEquals(null, channel.orderId);
    }
}

package jc.cici.android;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the cart, checkout and pay tests: fills the signed-in user's cart on the stand-in server
 * (as the detail screens do) and finds a shown view by its text.
 */
public final class ShopSupport {

    private ShopSupport() {
    }

    /** POSTs a request of user 1 to the stand-in server and returns its Body. */
    public static JsonObject post(String path, String json) {
        return post(1, path, json);
    }

    public static JsonObject post(int userId, String path, String json) {
        String body = "{\"userId\":" + userId + "," + json + "}";
        Request request = new Request.Builder().url(TestSupport.SERVER + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (reply.get("Code").getAsInt() != 100) {
                throw new AssertionError(path + ": " + reply);
            }
            return reply.has("Body") && reply.get("Body").isJsonObject() ? reply.getAsJsonObject("Body") : null;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts a cart line (state 1) or a buy-now line (state 2) of goods and returns its cart id. */
    public static int addGoods(int goodsId, int state) {
        return post("api/order/addgoodcart/v500", "\"goodsid\":" + goodsId + ",\"count\":1,\"state\":" + state)
                .get("CartId").getAsInt();
    }

    public static int addClassType(int classId, int classTypeId) {
        return post("api/order/addclasscart/v500", "\"ClassId\":" + classId + ",\"ClassTypeId\":" + classTypeId + ",\"BuyWay\":1")
                .get("CartId").getAsInt();
    }

    /** Waits for a message box (BaseActivity.showToastDialog; the loading box has none) and returns its message. */
    public static String dialogMessage() {
        TestSupport.waitFor("message box", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !TextUtils.isEmpty(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Waits for the toast (BaseActivity.showToast posts it) and returns its text. */
    public static String toast() {
        TestSupport.waitFor("toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first shown view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

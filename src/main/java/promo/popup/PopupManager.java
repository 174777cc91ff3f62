/*
 * Sends requests to the server through PageSocketClient and routes each reply to a handler that
 * shows the result. fetchList sends method 100, and its reply becomes a banner or fixed popup
 * placed by position and margin. fetchDetail sends method 200, and its reply becomes a detail
 * dialog. Both send channel "A1" with the package name and device id. Set position, margin and
 * debugFlag before fetching, since the handlers read them when the reply arrives.
 */
package promo.popup;

import android.app.Activity;

import app.imagecache.AppUtils;
import app.imagecache.PageSocketClient;

import com.google.gson.Gson;

import promo.model.RequestEnvelope;
import promo.model.RequestParams;

public final class PopupManager {

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setMargin(int margin) {
        this.margin = margin;
    }

    public final void setDebugFlag(String debugFlag) {
        this.debugFlag = debugFlag;
    }

    /**
     * Placement code read by ListUpdater: below 90 a banner (88 bottom, 89 top), 90 to 93 a fixed
     * popup in a corner.
     */
    int position;
    /**
     * Margin in dp, converted to pixels when the popup is placed.
     */
    int margin;
    String debugFlag;
    
    public final void fetchList(Activity activity){
        
        //向服务器查询消息
        RequestEnvelope<RequestParams> envelope = new RequestEnvelope<RequestParams>();
        envelope.setMethod(100);
        RequestParams device = new RequestParams();
        device.setChannel("A1");
        device.setPack(activity.getPackageName());
        device.setXid(AppUtils.getDeviceId(activity));
        envelope.setObject(device);
        
        //向服务器请求消息
        String requestBody = new Gson().toJson(envelope);
        if("y".equals(debugFlag))System.out.println("b" + requestBody);
        
        PageSocketClient client = new PageSocketClient(AppUtils.getSecretKey(activity), requestBody, new ListResponseHandler(this,activity));
        client.start();
    }

    public final void fetchDetail(Activity activity){
        //向服务器查询消息
        RequestEnvelope<RequestParams> envelope = new RequestEnvelope<RequestParams>();
        envelope.setMethod(200);
        RequestParams device = new RequestParams();
        device.setChannel("A1");
        device.setPack(activity.getPackageName());
        device.setXid(AppUtils.getDeviceId(activity));
        envelope.setObject(device);
        
        //向服务器请求消息
        String requestBody = new Gson().toJson(envelope);
        if("y".equals(debugFlag))System.out.println("p" + requestBody);
        
        PageSocketClient client = new PageSocketClient(AppUtils.getSecretKey(activity), requestBody, new DetailResponseHandler(this,activity));
        client.start();
    }
    
    String tagPrefix = "eT9205";
    int tagNumber = 5444;
    String tag = tagPrefix + tagNumber;
}

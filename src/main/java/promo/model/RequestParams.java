package promo.model;

/**
 * Who asks: the channel, the app's package and the device id.
 */
public class RequestParams {

    private String channel;
    private String pack;
    private String xid;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}

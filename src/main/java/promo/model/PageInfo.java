/*
 * Holds one promo item behind getters only. No code here sets the fields, so an instance carries
 * whatever its creator writes, and any field left unwritten stays 0 or null.
 */
package promo.model;

import java.util.List;

/**
 * One promo item as the server sends it. type: 0 preload, 1 app, 2 web page, 3 sub-app.
 */
public class PageInfo {

    private int type;
    private String title;
    private String desc;
    private String icon;
    private String show;
    /**
     * ImageDownloader.startDownload iterates this list without a check, so a null here fails
     * there.
     */
    private List<String> imgs;
    private String url;
    /**
     * ActionLauncher.openApp launches this package and falls back to url when it is not installed.
     */
    private String pack;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getShow() {
        return show;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getUrl() {
        return url;
    }

    public String getPack() {
        return pack;
    }
}

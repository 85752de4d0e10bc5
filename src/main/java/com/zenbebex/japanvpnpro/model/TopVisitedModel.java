/*
 * Holds one top-visited site: its title, its address, a load count and an icon kept in one of
 * three forms, a Bitmap, raw bytes or an icon URL. Each constructor with arguments fills title,
 * url and exactly one icon form, leaving the other forms null.
 */
package com.zenbebex.japanvpnpro.model;

import android.graphics.Bitmap;
import android.util.Log;

public class TopVisitedModel {
    String title;
    Bitmap icon;
    byte[] byteArrayForIcon = null;
    String url;
    String iconurl;
    /**
     * Starts at 1 so a newly built entry already counts one load. increaseCounter adds one, for
     * example turning 1 into 2, and logs the new value.
     */
    int loadCount = 1;

    public String getIconurl() {
        return this.iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }
    public TopVisitedModel( String title,String icon, String url) {
        this.title = title;
        this.iconurl = icon;
        this.url = url;
    }



    public TopVisitedModel( ) {

    }

    public TopVisitedModel( String title,byte[] byteArray, String url) {
        this.title = title;
        this.byteArrayForIcon = byteArray;
        this.url = url;
    }
    public TopVisitedModel( String title, Bitmap icon, String url) {
        this.title = title;
        this.icon = icon;
        this.url = url;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public void increaseCounter() {
        this.loadCount = loadCount + 1;
        Log.d("TAG", "increaseCounter: "+loadCount);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Bitmap getIcon() {
        // Returns the Bitmap field as it is, which is null when none was set.
        if(icon == null)
            return null;
        else
            return icon;
    }

    public byte[] getByteArrayForIcon() {
        return byteArrayForIcon;
    }

    public void setByteArrayForIcon(byte[] byteArrayForIcon) {
        this.byteArrayForIcon = byteArrayForIcon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

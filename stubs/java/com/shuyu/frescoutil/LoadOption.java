/* Stand-in for FrescoUtil's LoadOption (not to be had): what to load and how to show it. */
package com.shuyu.frescoutil;

public class LoadOption {
    String uri;
    int defaultImg;
    boolean circle;

    public LoadOption setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public LoadOption setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
        return this;
    }

    public LoadOption setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }
}

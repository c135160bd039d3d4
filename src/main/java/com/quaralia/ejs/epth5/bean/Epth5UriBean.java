package com.quaralia.ejs.epth5.bean;

import android.net.Uri;
import android.text.TextUtils;

/**
 * A page of a mini app, written "epth5://appid/path?query".
 */
public class Epth5UriBean {
    public String appid;
    public String path;
    public String query;

    /** The page the URI names, null for any other text. */
    public static Epth5UriBean parse(String uri) {
        Uri parsed = Uri.parse(uri == null ? "" : uri);
        if (!"epth5".equals(parsed.getScheme()) || TextUtils.isEmpty(parsed.getHost())) {
            return null;
        }
        Epth5UriBean bean = new Epth5UriBean();
        bean.appid = parsed.getHost();
        bean.path = parsed.getPath();
        bean.query = parsed.getQuery() == null ? "" : parsed.getQuery();
        return bean;
    }
}

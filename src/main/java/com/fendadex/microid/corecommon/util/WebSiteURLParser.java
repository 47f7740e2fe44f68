package com.fendadex.microid.corecommon.util;

import java.net.*;

public final class WebSiteURLParser {
  public static String getWebsiteURL(String url) {
    URI uri = URI.create(url.trim());
    // Input without a scheme comes back unchanged and untrimmed.
    if (uri.getScheme() == null) return url;
    return uri.getScheme() + "://" + uri.getAuthority();
  }
}

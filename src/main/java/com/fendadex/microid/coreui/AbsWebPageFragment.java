/*
 * Fills a fragment with a JavaScript-enabled web view that loads the site URL joined to a path
 * chosen by the subclass.
 */
package com.fendadex.microid.coreui;

import android.widget.*;

public abstract class AbsWebPageFragment extends BaseFragment {
  public abstract String getWebsiteURL();

  protected abstract String path();

  @Override protected void build(LinearLayout layout) {
    Ui.web(layout).loadUrl(getWebsiteURL() + path());
  }
}

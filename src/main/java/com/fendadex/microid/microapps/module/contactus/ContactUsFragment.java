/*
 * Supplies the shared contact-us fragment with this app's values: injection through the app
 * component, a website URL that WebSiteURLParser derives from the operator's base URL, and the
 * agent id from the build config.
 */
package com.fendadex.microid.microapps.module.contactus;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.contactus.AbsContactUsFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;

public class ContactUsFragment extends AbsContactUsFragment {

  public static ContactUsFragment newInstance() {
    return new ContactUsFragment();
  }

  @Override protected void initDependencies() {
    App.get(getActivity()).getComponent().inject(this);
  }

  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.busoperator.example/");
  }

  @Override public int getAgentID() {
    return BuildConfig.AGENT_ID;
  }
}

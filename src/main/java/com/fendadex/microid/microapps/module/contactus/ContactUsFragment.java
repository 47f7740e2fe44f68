package com.fendadex.microid.microapps.module.contactus;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.contactus.AbsContactUsFragment;
import com.fendadex.microid.microapps.App;

public class ContactUsFragment extends AbsContactUsFragment {

  public static ContactUsFragment newInstance() {
    return new ContactUsFragment();
  }

  @Override protected void initDependencies() {
    App.get(getActivity()).getComponent().inject(this);
  }

  /**
   * The site root goes through WebSiteURLParser, as on the other screens, so they all share one
   * base address.
   */
  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.busoperator.example/");
  }

  /**
   * Same agent id as the booking and prepaid card screens.
   */
  @Override public int getAgentID() {
    return 40595;
  }
}

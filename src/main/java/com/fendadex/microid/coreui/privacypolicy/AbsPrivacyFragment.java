/*
 * Web page fragment whose path() answers with the privacy policy path.
 */
package com.fendadex.microid.coreui.privacypolicy;

import com.fendadex.microid.coreui.*;

public abstract class AbsPrivacyFragment extends AbsWebPageFragment {
  @Override protected String path() {
    return "/privacy-policy";
  }
}

/*
 * A web page fragment fixed to the about-us path on the subclass's site.
 */
package com.fendadex.microid.coreui.about;

import com.fendadex.microid.coreui.*;

public abstract class AbsAboutUsFragment extends AbsWebPageFragment {
  @Override protected String path() {
    return "/about-us";
  }
}

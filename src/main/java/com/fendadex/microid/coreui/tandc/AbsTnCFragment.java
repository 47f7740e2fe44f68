/*
 * Web page fragment whose path() names the terms and conditions page.
 */
package com.fendadex.microid.coreui.tandc;

import com.fendadex.microid.coreui.*;

public abstract class AbsTnCFragment extends AbsWebPageFragment {
  @Override protected String path() {
    return "/terms-and-conditions";
  }
}

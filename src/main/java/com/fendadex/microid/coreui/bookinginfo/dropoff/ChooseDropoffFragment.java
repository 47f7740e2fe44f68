/*
 * Point chooser that only sets the heading to "Drop-off point".
 */
package com.fendadex.microid.coreui.bookinginfo.dropoff;

import com.fendadex.microid.coreui.bookinginfo.*;

public class ChooseDropoffFragment extends ChoosePointFragment {
  @Override
  protected String title() {
    return "Drop-off point";
  }
}

/*
 * Point chooser that only sets the heading to "Pickup point".
 */
package com.fendadex.microid.coreui.bookinginfo.pickup;

import com.fendadex.microid.coreui.bookinginfo.*;

public class ChoosePickupFragment extends ChoosePointFragment {
  @Override
  protected String title() {
    return "Pickup point";
  }
}

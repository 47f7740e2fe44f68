/*
 * Declares what a cancellation screen's subclass must supply: going home, and opening the
 * confirmation step with the PNR, who booked, the total, all and selected passengers, and the
 * cancellation policies.
 */
package com.fendadex.microid.coreui.cancel;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;

import java.util.*;

/** Not built yet: the steps that subclasses supply. */
public abstract class AbsCancelBookingActivity extends BaseActivity {
  @Override protected void build() {
  }

  protected abstract void gotoHomeActivity();

  protected abstract void startConfirmCancelActivity(String pnrNo, String bookedBy, double totalAmount,
      List<PaxDetails> paxDetailsList, List<PaxDetails> selectedPaxDetailsList, List<CancellationPolicy> policies);
}

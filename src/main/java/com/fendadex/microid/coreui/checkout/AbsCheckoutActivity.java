/*
 * Booking checkout: the gateway's status and reference go to the subclass's gotoBookingResult,
 * together with the BookingRequest being paid.
 */
package com.fendadex.microid.coreui.checkout;

import com.fendadex.microid.coreapi.model.*;

public abstract class AbsCheckoutActivity extends AbsPaymentActivity<BookingRequest> {
  @Override protected void onPaymentResult(int status, String reference) {
    gotoBookingResult(status, request, reference);
  }

  public abstract void gotoBookingResult(int transactionStatus, BookingRequest bookingRequest, String pnrNumber);
}

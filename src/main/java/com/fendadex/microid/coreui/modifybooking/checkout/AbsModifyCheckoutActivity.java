/*
 * Modification checkout: the gateway's status and reference go to the subclass's
 * gotoBookingResult, with the ModifyBookingRequest read from intent_booking_request.
 */
package com.fendadex.microid.coreui.modifybooking.checkout;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.checkout.*;

public abstract class AbsModifyCheckoutActivity extends AbsPaymentActivity<ModifyBookingRequest> {
  @Override protected void onPaymentResult(int status, String reference) {
    gotoBookingResult(status, request, reference);
  }

  public abstract void gotoBookingResult(int transactionStatus, ModifyBookingRequest modifyBookingRequest, String pnrNumber);
}

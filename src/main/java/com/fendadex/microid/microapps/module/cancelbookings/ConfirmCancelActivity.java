/*
 * Plain Android activity. The static start opens it from the given Context with an explicit
 * intent, and its parameters list the PNR, booker, total, passengers and policies of the
 * cancellation.
 */
package com.fendadex.microid.microapps.module.cancelbookings;

import android.app.*;
import android.content.*;

import com.fendadex.microid.coreapi.model.*;

import java.util.*;

/** Not built yet: the start that CancelBookingActivity calls. */
public class ConfirmCancelActivity extends Activity {
  public static void start(Context context, String pnrNo, String bookedBy, double totalAmount,
      List<PaxDetails> paxDetailsList, List<PaxDetails> selectedPaxDetailsList, List<CancellationPolicy> policies) {
    context.startActivity(new Intent(context, ConfirmCancelActivity.class));
  }
}

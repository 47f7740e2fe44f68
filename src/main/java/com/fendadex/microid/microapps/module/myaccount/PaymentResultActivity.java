/*
 * Shows the outcome of a prepaid-card recharge: start packs the recharge request, a status code
 * and a payment reference into the intent, and build turns them into one text block.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;

public class PaymentResultActivity extends BaseActivity {
  public static void start(Context context, RechargeRequest request, int status, String reference) {
    context.startActivity(new Intent(context, PaymentResultActivity.class).putExtra("request", request)
        .putExtra("status", status).putExtra("reference", reference));
  }

  @Override protected void build() {
    RechargeRequest request = getIntent().getParcelableExtra("request");
    // Only status 1 counts as success; a missing status reads as 0 and shows failure. The request
    // extra must be present, since cardNo is read from it. Example: status 1, card PC1001, amount
    // 200 and reference R42 give "Recharge successful", "Card PC1001, amount 200.00", "Reference:
    // R42".
    Ui.text(layout, (getIntent().getIntExtra("status", 0) == 1 ? "Recharge successful" : "Recharge failed") + "\nCard "
        + request.cardNo + ", amount " + Ui.money(request.amount) + "\nReference: " + getIntent().getStringExtra("reference"));
  }
}

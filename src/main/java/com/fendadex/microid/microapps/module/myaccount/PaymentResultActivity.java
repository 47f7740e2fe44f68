package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.Ui;

public class PaymentResultActivity extends Activity {
  public static void start(Context context, RechargeRequest request, int status, String reference) {
    context.startActivity(new Intent(context, PaymentResultActivity.class).putExtra("request", request)
        .putExtra("status", status).putExtra("reference", reference));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RechargeRequest request = getIntent().getParcelableExtra("request");
    LinearLayout layout = Ui.column(this);
    Ui.text(layout, getIntent().getIntExtra("status", 0) == 1 ? "Recharge successful" : "Recharge failed");
    Ui.text(layout, "Card " + request.cardNo + ", amount " + Ui.money(request.amount));
    Ui.text(layout, "Reference: " + getIntent().getStringExtra("reference"));
    setContentView(layout);
  }
}

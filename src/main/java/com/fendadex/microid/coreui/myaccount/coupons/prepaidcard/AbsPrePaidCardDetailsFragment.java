package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard;

import android.app.Fragment;
import android.os.Bundle;
import android.text.InputType;
import android.view.*;
import android.widget.*;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreui.Ui;

public abstract class AbsPrePaidCardDetailsFragment extends Fragment {
  public interface Listener {
    void onRechargeRequested(RechargeRequest request);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected abstract void initDependencies();

  public abstract int getAgentID();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    PrepaidCardModel card = getArguments().getParcelable("arg_prepaid_card_details");
    LinearLayout layout = Ui.column(getActivity());
    Ui.text(layout, "Card " + card.cardNo);
    Ui.text(layout, "Balance: " + Ui.money(card.balance));
    EditText amount = Ui.edit(layout, "Amount", null);
    amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    Ui.button(layout, "Recharge", v -> {
      if (Ui.number(amount) <= 0) {
        Ui.say(getActivity(), "Enter the amount to recharge");
        return;
      }
      RechargeRequest request = new RechargeRequest();
      request.cardNo = card.cardNo;
      request.mobile = card.mobile;
      request.amount = Ui.number(amount);
      request.agentId = getAgentID();
      ((Listener) getActivity()).onRechargeRequested(request);
    });
    return layout;
  }
}

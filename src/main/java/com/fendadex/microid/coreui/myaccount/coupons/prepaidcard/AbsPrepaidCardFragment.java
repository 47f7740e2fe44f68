package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.ApiResponse;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreui.Ui;

import java.util.*;

import javax.inject.Inject;

import rx.Observable;

public abstract class AbsPrepaidCardFragment extends Fragment {
  public interface Listener {
    void onPrepaidCardSelected(PrepaidCardModel card);
  }

  @Inject BookingApi bookingApi;
  @Inject SharedPreferenceAPI user;
  protected String activateCardNo;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected void initDependencies() {
    activateCardNo = getArguments().getString("arg_activate_this_prepaid_card_no");
  }

  public abstract int agentId();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout layout = Ui.column(getActivity());
    String mobile = user.mobile();
    if (mobile == null) {
      Ui.say(getActivity(), "Log in to see your prepaid cards");
      return layout;
    }
    Observable<ApiResponse> cards = bookingApi.prepaidCards(mobile, agentId());
    if (activateCardNo != null) {
      cards = bookingApi.activatePrepaidCard(mobile, activateCardNo).concatMap(activated -> bookingApi.prepaidCards(mobile, agentId()));
    }
    Ui.io(cards).subscribe(reply -> {
      List<String> labels = new ArrayList<>();
      for (PrepaidCardModel card : reply.cards) labels.add(card.cardNo + "  balance " + Ui.money(card.balance));
      Ui.list(layout, labels, AbsListView.CHOICE_MODE_NONE, (list, view, position, id) ->
          ((Listener) getActivity()).onPrepaidCardSelected(reply.cards.get(position)));
    }, error -> Ui.say(getActivity(), error.getMessage()));
    return layout;
  }
}

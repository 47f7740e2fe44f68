package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import android.widget.*;

import com.fendadex.microid.coreapi.local.entity.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;

import java.util.*;

public class PassengerDetailFragment extends BaseFragment {
  public interface Listener {
    void onPassengersEntered(ArrayList<PaxDetails> passengers, ArrayList<ConcessionPassWithSeat> passes,
        String mobile, String email);
  }

  @Override protected void build(LinearLayout layout) {
    ArrayList<Seat> seats = getArguments().getParcelableArrayList("arg_seats");
    ArrayList<PastPassengerHistory> past = getArguments().getParcelableArrayList("arg_past_passengers");
    ArrayList<ConcessionPassDetails> passes = getArguments().getParcelableArrayList("arg_concession_passes");
    for (ConcessionPassDetails pass : passes) {
      Ui.text(layout, "Pass " + pass.id + ": " + pass.name + " -" + pass.discountPercent + "%");
    }
    List<EditText[]> rows = new ArrayList<>();
    for (Seat seat : seats) {
      Ui.text(layout, "Seat " + seat.number);
      rows.add(new EditText[]{Ui.edit(layout, "Name", null), Ui.edit(layout, "Age", null),
          Ui.edit(layout, "Gender (M/F)", null), Ui.edit(layout, "Concession pass (optional)", null)});
    }
    List<String> labels = new ArrayList<>();
    for (PastPassengerHistory passenger : past) labels.add(passenger.name + ", " + passenger.age + ", " + passenger.gender);
    Ui.list(layout, labels, ListView.CHOICE_MODE_NONE, (list, view, position, id) -> {
      for (EditText[] row : rows) {
        if (Ui.value(row[0]).isEmpty()) {
          row[0].setText(past.get(position).name);
          row[1].setText(String.valueOf(past.get(position).age));
          row[2].setText(past.get(position).gender);
          return;
        }
      }
    });
    EditText mobile = Ui.edit(layout, "Mobile", null);
    EditText email = Ui.edit(layout, "Email", null);
    Ui.button(layout, "Continue", v -> {
      ArrayList<PaxDetails> passengers = new ArrayList<>();
      ArrayList<ConcessionPassWithSeat> applied = new ArrayList<>();
      for (int i = 0; i < seats.size(); i++) {
        PaxDetails passenger = new PaxDetails();
        passenger.seatNumber = seats.get(i).number;
        passenger.name = Ui.value(rows.get(i)[0]);
        passenger.age = (int) Ui.number(rows.get(i)[1]);
        passenger.gender = Ui.value(rows.get(i)[2]);
        passengers.add(passenger);
        for (ConcessionPassDetails pass : passes) {
          if (!pass.id.equalsIgnoreCase(Ui.value(rows.get(i)[3]))) continue;
          ConcessionPassWithSeat withSeat = new ConcessionPassWithSeat();
          withSeat.seatNumber = passenger.seatNumber;
          withSeat.pass = pass;
          applied.add(withSeat);
        }
      }
      ((Listener) getActivity()).onPassengersEntered(passengers, applied, Ui.value(mobile), Ui.value(email));
    });
  }
}

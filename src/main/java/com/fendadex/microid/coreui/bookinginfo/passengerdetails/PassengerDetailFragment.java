/*
 * Collects a name, age, gender and optional pass for each booked seat, plus mobile and email, and
 * hands the parsed result to the host activity. build first lists earlier passengers and the
 * offered concession passes as text. It then adds one row of four inputs per seat, in seat order.
 * On Continue, each row becomes a PaxDetails for the seat at the same index, and passes are
 * attached by matching the typed pass id.
 */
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
    ArrayList<ConcessionPassDetails> passes = getArguments().getParcelableArrayList("arg_concession_passes");
    String text = "Earlier passengers:";
    for (PastPassengerHistory past : getArguments().<PastPassengerHistory>getParcelableArrayList("arg_past_passengers")) {
      // Each earlier passenger shows the name, then age and gender run together: age 30 and gender
      // M give "(30M)".
      text += " " + past.name + " (" + past.age + past.gender + ")";
    }
    for (ConcessionPassDetails pass : passes) text += "\nPass " + pass.id + ": " + pass.name;
    Ui.text(layout, text);
    List<EditText[]> rows = new ArrayList<>();
    for (Seat seat : seats) {
      Ui.text(layout, "Seat " + seat.number);
      rows.add(new EditText[]{Ui.edit(layout, "Name", null), Ui.edit(layout, "Age", null),
          Ui.edit(layout, "Gender (M/F)", null), Ui.edit(layout, "Pass (optional)", null)});
    }
    EditText mobile = Ui.edit(layout, "Mobile", null);
    EditText email = Ui.edit(layout, "Email", null);
    Ui.button(layout, "Continue", v -> {
      ArrayList<PaxDetails> passengers = new ArrayList<>();
      ArrayList<ConcessionPassWithSeat> applied = new ArrayList<>();
      for (EditText[] row : rows) {
        PaxDetails passenger = new PaxDetails();
        // indexOf matches arrays by identity, so each row maps back to the seat that was added at
        // the same position.
        passenger.seatNumber = seats.get(rows.indexOf(row)).number;
        passenger.name = Ui.value(row[0]);
        // The parsed number is narrowed to int with a cast.
        passenger.age = (int) Ui.number(row[1]);
        passenger.gender = Ui.value(row[2]);
        passengers.add(passenger);
        for (ConcessionPassDetails pass : passes) {
          // Ids are compared ignoring case, and every offered pass whose id matches is tied to
          // this seat.
          if (!pass.id.equalsIgnoreCase(Ui.value(row[3]))) continue;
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

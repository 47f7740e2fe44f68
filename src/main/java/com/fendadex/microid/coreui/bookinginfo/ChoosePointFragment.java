package com.fendadex.microid.coreui.bookinginfo;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.fendadex.microid.coreapi.model.Point;
import com.fendadex.microid.coreui.Ui;

import java.util.*;

public abstract class ChoosePointFragment extends Fragment {
  public interface Listener {
    void onPointChosen(Point point);
  }

  protected static <F extends ChoosePointFragment> F with(F fragment, List<? extends Point> points) {
    Bundle args = new Bundle();
    args.putParcelableArrayList("arg_points", new ArrayList<>(points));
    fragment.setArguments(args);
    return fragment;
  }

  protected abstract String title();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ArrayList<Point> points = getArguments().getParcelableArrayList("arg_points");
    List<String> labels = new ArrayList<>();
    for (Point point : points) labels.add(point.name + "  " + point.time);
    LinearLayout layout = Ui.column(getActivity());
    Ui.text(layout, title());
    Ui.list(layout, labels, AbsListView.CHOICE_MODE_NONE,
        (list, view, position, id) -> ((Listener) getActivity()).onPointChosen(points.get(position)));
    return layout;
  }
}

/*
 * Lists selectable points with their times and reports the tapped one to the host activity.
 * Subclasses are created through with, which stores the points under the argument key that build
 * reads back. Subclasses supply only the heading, through title.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.os.*;
import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;

import java.util.*;

public abstract class ChoosePointFragment extends BaseFragment {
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

  @Override protected void build(LinearLayout layout) {
    ArrayList<Point> points = getArguments().getParcelableArrayList("arg_points");
    Ui.text(layout, title());
    // The tapped position indexes the same list that was displayed, so the order stays matched;
    // the host must implement Listener.
    Ui.list(layout, points, point -> point.name + "  " + point.time, position -> ((Listener) getActivity()).onPointChosen(points.get(position)));
  }
}

/*
 * Runs initDependencies in onCreate, then builds each fragment's view into a new vertical
 * LinearLayout through build. Because onCreateView creates a fresh layout each time, build must
 * add all its views again whenever the view is recreated.
 */
package com.fendadex.microid.coreui;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

public abstract class BaseFragment extends Fragment {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected void initDependencies() {
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(getActivity());
    layout.setOrientation(LinearLayout.VERTICAL);
    build(layout);
    return layout;
  }

  protected abstract void build(LinearLayout layout);
}

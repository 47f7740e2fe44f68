/*
 * Gives every screen a vertical LinearLayout as its content and a fixed hook order:
 * initDependencies runs before the layout exists, then build fills it. show swaps a fragment into
 * that layout and runs the transaction at once.
 */
package com.fendadex.microid.coreui;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

public abstract class BaseActivity extends Activity {
  protected LinearLayout layout;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    // A generated id is needed because a fragment transaction finds its container by view id.
    layout.setId(View.generateViewId());
    setContentView(layout);
    build();
  }

  protected void initDependencies() {
  }

  protected abstract void build();

  public void show(Fragment fragment) {
    getFragmentManager().beginTransaction().replace(layout.getId(), fragment).commit();
    // Running pending transactions immediately lets the caller use the new fragment as soon as
    // show returns.
    getFragmentManager().executePendingTransactions();
  }
}

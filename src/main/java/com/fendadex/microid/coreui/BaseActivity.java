package com.fendadex.microid.coreui;

import android.app.*;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/** A screen built in code: its dependencies first, then its views in one column, which also hosts fragments. */
public abstract class BaseActivity extends Activity {
  protected LinearLayout layout;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setId(View.generateViewId());
    setContentView(layout);
    build();
  }

  protected void initDependencies() {
  }

  protected abstract void build();

  public void show(Fragment fragment) {
    getFragmentManager().beginTransaction().replace(layout.getId(), fragment).commit();
    getFragmentManager().executePendingTransactions();
  }
}

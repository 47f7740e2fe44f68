package com.fendadex.microid.coreui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.webkit.WebView;

public abstract class AbsWebPageFragment extends Fragment {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected abstract void initDependencies();

  public abstract String getWebsiteURL();

  protected abstract String path();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    WebView page = Ui.web(getActivity());
    page.loadUrl(getWebsiteURL() + path());
    return page;
  }
}

package com.fendadex.microid.coreui.contactus;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreui.Ui;

import javax.inject.Inject;

public abstract class AbsContactUsFragment extends Fragment {
  @Inject CompanyApi companyApi;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected abstract void initDependencies();

  public abstract String getWebsiteURL();

  public abstract int getAgentID();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout layout = Ui.column(getActivity());
    Ui.io(companyApi.contact(getWebsiteURL(), getAgentID())).subscribe(contact -> {
      Ui.text(layout, "Phone: " + contact.phone);
      Ui.text(layout, "Email: " + contact.email);
      Ui.text(layout, "Address: " + contact.address);
    }, error -> Ui.say(getActivity(), error.getMessage()));
    return layout;
  }
}

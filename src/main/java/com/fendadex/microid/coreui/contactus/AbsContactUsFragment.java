/*
 * Requests contact details for the subclass's website and agent id through CompanyApi. When
 * Ui.call delivers the reply, it shows phone, email and address in one text block.
 */
package com.fendadex.microid.coreui.contactus;

import android.widget.*;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreui.*;

import javax.inject.*;

public abstract class AbsContactUsFragment extends BaseFragment {
  @Inject CompanyApi companyApi;

  public abstract String getWebsiteURL();

  public abstract int getAgentID();

  @Override protected void build(LinearLayout layout) {
    Ui.call(getActivity(), companyApi.contact(getWebsiteURL(), getAgentID()), contact -> Ui.text(layout, "Phone: "
        + contact.phone + "\nEmail: " + contact.email + "\nAddress: " + contact.address));
  }
}

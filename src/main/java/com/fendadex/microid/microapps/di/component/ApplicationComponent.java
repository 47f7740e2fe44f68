/*
 * Dagger component in singleton scope, built from ApplicationModule, that fills @Inject fields and
 * exposes app-wide APIs. Dagger picks the inject overload by the argument's static type and sets
 * only the fields visible on that type, so a class with its own @Inject fields needs its own
 * overload. The provision methods hand BookingApi, RouteApi, CompanyApi and SharedPreferenceAPI to
 * other code. The last two methods return the bus hire and cargo components built with the given
 * modules.
 */
package com.fendadex.microid.microapps.di.component;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.coreui.bookinginfo.*;
import com.fendadex.microid.coreui.bookingresult.*;
import com.fendadex.microid.coreui.contactus.*;
import com.fendadex.microid.coreui.gallery.*;
import com.fendadex.microid.coreui.mantispgcheckout.*;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.*;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.*;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.*;
import com.fendadex.microid.microapps.di.module.*;
import com.microapps.bushire.*;
import com.microapps.cargo.*;

import javax.inject.*;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
  void inject(BaseActivity activity);

  void inject(BaseFragment fragment);

  void inject(AbsBookingInfoActivity activity);

  void inject(AbsCheckoutReviewFragment fragment);

  void inject(AbsMantisPgCheckoutActivity activity);

  void inject(AbsBookingResultActivity activity);

  void inject(AbsModifyBookingInfoActivity activity);

  void inject(AbsContactUsFragment fragment);

  void inject(AbsGalleryActivity activity);

  void inject(AbsPrepaidCardFragment fragment);

  void inject(AbsCheckoutFragment fragment);

  BookingApi bookingApi();

  RouteApi routeApi();

  CompanyApi companyApi();

  SharedPreferenceAPI sharedPreferenceApi();

  BusHireComponent getBusHireComponent(BusHireModule module);

  CargoComponent getCargoComponent(CargoModule module);
}

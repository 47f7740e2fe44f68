package com.fendadex.microid.microapps.di.component;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.microapps.di.module.*;
import com.fendadex.microid.microapps.module.booking.*;
import com.fendadex.microid.microapps.module.bookinginfo.*;
import com.fendadex.microid.microapps.module.bookingsuccess.*;
import com.fendadex.microid.microapps.module.cancelbookings.*;
import com.fendadex.microid.microapps.module.contactus.*;
import com.fendadex.microid.microapps.module.covid19safe.*;
import com.fendadex.microid.microapps.module.gallery.*;
import com.fendadex.microid.microapps.module.misc.*;
import com.fendadex.microid.microapps.module.modifybooking.*;
import com.fendadex.microid.microapps.module.myaccount.*;
import com.microapps.bushire.*;
import com.microapps.cargo.*;

import javax.inject.*;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
  void inject(CheckoutActivity activity);

  void inject(BookingInfoActivity activity);

  void inject(CheckoutReviewFragment fragment);

  void inject(CheckoutReviewFragmentV2 fragment);

  void inject(MantisPgCheckoutActivity activity);

  void inject(BookingResultActivity activity);

  void inject(CancelBookingActivity activity);

  void inject(ContactUsFragment fragment);

  void inject(Covid19SafeActivity activity);

  void inject(GalleryActivity activity);

  void inject(AboutUsFragment fragment);

  void inject(PrivacyFragment fragment);

  void inject(TnCFragment fragment);

  void inject(ModifyBookingInfoActivity activity);

  void inject(ModifyCheckoutActivity activity);

  void inject(CheckoutFragment fragment);

  void inject(PrepaidCardDetailsFragment fragment);

  void inject(PrepaidCardFragment fragment);

  void inject(RechargeCheckoutActivity activity);

  BookingApi bookingApi();

  RouteApi routeApi();

  CompanyApi companyApi();

  SharedPreferenceAPI sharedPreferenceApi();

  BusHireComponent getBusHireComponent(BusHireModule module);

  CargoComponent getCargoComponent(CargoModule module);
}

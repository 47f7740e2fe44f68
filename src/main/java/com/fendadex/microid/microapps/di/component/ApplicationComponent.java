package com.fendadex.microid.microapps.di.component;

import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.*;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.cancelbookings.*;
import com.fendadex.microid.microapps.module.contactus.ContactUsFragment;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.misc.*;
import com.fendadex.microid.microapps.module.modifybooking.*;
import com.fendadex.microid.microapps.module.myaccount.*;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.selectcoupon.SelectOffersActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.microapps.bushire.*;
import com.microapps.cargo.*;

import javax.inject.Singleton;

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

  void inject(ConfirmCancelActivity activity);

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

  void inject(SearchResultActivity activity);

  void inject(SeatChartActivity activity);

  void inject(LoginActivity activity);

  void inject(NewUserCompleteProfileActivity activity);

  void inject(SelectOffersActivity activity);

  BusHireComponent getBusHireComponent(BusHireModule module);

  CargoComponent getCargoComponent(CargoModule module);
}

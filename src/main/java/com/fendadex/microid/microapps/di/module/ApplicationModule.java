/*
 * Supplies the application-wide Dagger bindings, each created once per component because every
 * provider is @Singleton. One OkHttpClient backs nine Retrofit interfaces, each pointed at its own
 * base URL with RxJava call adapters and Gson conversion, and seven of them feed CrsInventory.
 * Local storage stacks up from a BusDbHelper through SqlBrite into one BriteDatabase, six
 * table-bound Daos and the BusDataStore that groups them. The booking, route and company APIs then
 * combine the data store, inventory, remote services, preferences and the AGENT_ID from
 * BuildConfig, and Remote Config is wrapped with the version code and website URL.
 */
package com.fendadex.microid.microapps.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.BusDbHelper;
import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.OpenTicketBooking;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.coreapi.remote.TokenService;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.inventory.crs.CrsInventory;
import com.fendadex.microid.inventory.crs.remote.CheckoutIamGDSService;
import com.fendadex.microid.inventory.crs.remote.CrsMicrositeService;
import com.fendadex.microid.inventory.crs.remote.CrsService;
import com.fendadex.microid.inventory.crs.remote.CrsStagingService;
import com.fendadex.microid.inventory.crs.remote.GpsService;
import com.fendadex.microid.inventory.crs.remote.MicroSiteHoldService;
import com.fendadex.microid.inventory.crs.remote.SimulatedApiService;
import com.fendadex.microid.microapps.BuildConfig;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

@dagger.Module
public class ApplicationModule {
    /**
     * The Application passed in by App; provideApplication returns it as-is, and every
     * Context-dependent binding here comes from it.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application application) {
        // General preferences live in the private file microid_file_name; login data is kept apart
        // in microid_file_login by provideLoginPreferenceManager.
        return application.getSharedPreferences("microid_file_name", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    PreferenceApi providePreferenceManager(SharedPreferences preferences) {
        return new PreferenceApi(preferences);
    }

    @Provides
    @Singleton
    SharedPreferenceAPI provideLoginPreferenceManager(Application application) {
        // Opens the login file directly instead of using the SharedPreferences binding, which is
        // tied to the other file, so the two preference managers write to separate files.
        SharedPreferences sharedPreferences = application.getSharedPreferences("microid_file_login", Context.MODE_PRIVATE);
        return new SharedPreferenceAPI(sharedPreferences);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the interceptor pass requests through without logging them; raising the
        // level turns on HTTP logging for every service built on this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // The write, connect and read timeouts are each 60000 ms, or 60 seconds, and they apply to
        // every Retrofit service below because all of them share this client.
        return new OkHttpClient.Builder()
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    CrsService provideCrsService(OkHttpClient okHttpClient) {
        // BASE_URL is read from the microid.base_url system property, with a built-in default.
        // Retrofit rejects a base URL whose path does not end in a slash, so an overriding value
        // must keep the trailing slash or this provider throws.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(CrsService.class);

    }


    @Provides
    @Singleton
    CheckoutIamGDSService provideCheckoutIamGDSService(OkHttpClient okHttpClient) {
        // A host-only base URL is accepted because its path is just the root slash, and this
        // interface's endpoints resolve against that root.
        return new Retrofit.Builder()
                .baseUrl("https://checkout.example")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(CheckoutIamGDSService.class);

    }

    @Provides
    @Singleton
    CrsStagingService provideCrsStagingService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl("http://crs-staging-api.example/Service.svc/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(CrsStagingService.class);

    }

    @Provides
    @Singleton
    MicroSiteHoldService provideBookingService(OkHttpClient okHttpClient) {
        // MicroSiteHoldService, MicrositeService and TokenService all use the website URL, which
        // the microid.website_url system property can replace.
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.WEBSITE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(MicroSiteHoldService.class);

    }

    @Provides
    @Singleton
    MicrositeService provideMicrositeService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.WEBSITE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(MicrositeService.class);

    }

    @Provides
    @Singleton
    TokenService provideTokenService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.WEBSITE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(TokenService.class);
    }

    @Provides
    @Singleton
    CrsMicrositeService provideCrsMicrositeService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl("http://crs-api.example/Service.svc/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(CrsMicrositeService.class);

    }

    @Provides
    @Singleton
    GpsService provideGpsService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl("http://gps.example/Service.svc/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(GpsService.class);

    }

    @Provides
    @Singleton
    SimulatedApiService provideSimulatedApiService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl("http://203.0.113.10/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(SimulatedApiService.class);
    }

    @Provides
    @Singleton
    SQLiteOpenHelper provideOpenHelper(Application application) {
        // Opens the local database named microid.bus through BusDbHelper; every Dao below works
        // through this one helper.
        return new BusDbHelper(application, "microid.bus");
    }

    @Provides
    @Singleton
    SqlBrite provideSqlBrite() {
        // Database log messages go to Timber under the Database tag at verbose level.
        return new SqlBrite.Builder()
                .logger(message -> Timber.tag("Database").v(message))
                .build();
    }

    @Provides
    @Singleton
    BriteDatabase provideDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
        // Wrapping the helper with Schedulers.io() makes SqlBrite deliver query notifications on
        // the I/O scheduler rather than on the caller's thread.
        BriteDatabase db = sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
        // Logging is enabled regardless of build type, so each statement is sent to the SqlBrite
        // logger above and reaches Timber.
        db.setLoggingEnabled(true);
        return db;
    }

    @Provides
    @Singleton
    Dao<RecentSearch> provideRecentSearchDao(BriteDatabase db) {
        // Each Dao binds one table name and that entity's mapper to the shared BriteDatabase; the
        // six Daos differ only in these two arguments.
        return new Dao<>(db, "recent_search", RecentSearch.mapper());
    }

    @Provides
    @Singleton
    Dao<BusBooking> provideBusBookingDao(BriteDatabase db) {
        return new Dao<>(db, "bus_booking", BusBooking.mapper());
    }

    @Provides
    @Singleton
    Dao<CityPairTable> provideCityPairDao(BriteDatabase db) {
        return new Dao<>(db, "city_pair_table", CityPairTable.mapper());
    }

    @Provides
    @Singleton
    Dao<PastPassengerHistory> providePastPassengerHistoryDao(BriteDatabase db) {
        return new Dao<>(db, "past_passenger_history", PastPassengerHistory.mapper());
    }

    @Provides
    @Singleton
    Dao<VoucherBooking> provideVoucherBookingDao(BriteDatabase db) {
        return new Dao<>(db, "voucher_booking", VoucherBooking.mapper());
    }

    @Provides
    @Singleton
    Dao<OpenTicketBooking> provideOpenTicketDao(BriteDatabase db) {
        return new Dao<>(db, "open_ticket_booking", OpenTicketBooking.mapper());
    }


    @Provides
    @Singleton
    BusDataStore provideBusDataStore(Dao<RecentSearch> dao,
                                     Dao<BusBooking> busBookingDao,
                                     Dao<CityPairTable> cityPairTableDao,
                                     Dao<PastPassengerHistory> pastPassengerHistoryDao,
                                     Dao<VoucherBooking> voucherBookingDao,
                                     Dao<OpenTicketBooking> openTicketBookingDao
    ) {
        // Groups all six Daos into the single BusDataStore that BookingApi, RouteApi and
        // CompanyApi share.
        return new BusDataStore(dao, busBookingDao, cityPairTableDao, pastPassengerHistoryDao, voucherBookingDao, openTicketBookingDao);
    }

    @Provides
    @Singleton
    BookingApi provideBookingApi(BusDataStore busDataStore, Inventory inventory,
                                 PreferenceApi preferenceApi, MicrositeService micrositeService) {
        // MicrositeService is passed before PreferenceApi here, the reverse of this method's
        // parameter order; the agent id comes from BuildConfig rather than from the graph.
        return new BookingApi(busDataStore, inventory, micrositeService, preferenceApi, BuildConfig.AGENT_ID);
    }

    @Provides
    @Singleton
    Inventory provideInventory(CrsService crsService, CrsStagingService crsStagingService, MicroSiteHoldService microSiteHoldService,
                               CrsMicrositeService crsMicrositeService, GpsService gpsService, SimulatedApiService simulatedApiService, CheckoutIamGDSService checkoutIamGDSService) {
        // Every remote service except MicrositeService and TokenService goes into the one
        // CrsInventory bound as Inventory, together with AGENT_ID.
        return new CrsInventory(crsService, crsStagingService, microSiteHoldService, crsMicrositeService, gpsService, simulatedApiService, checkoutIamGDSService, BuildConfig.AGENT_ID);
    }

    @Provides
    @Singleton
    RouteApi provideRouteApi(BusDataStore busDataStore, PreferenceApi preferenceApi, MicrositeService micrositeService, Inventory inventory) {
        // RouteApi, CompanyApi, BookingApi and the inventory all take the same AGENT_ID, so one
        // build serves a single agent.
        return new RouteApi(busDataStore, preferenceApi, BuildConfig.AGENT_ID, micrositeService, inventory);
    }

    @Provides
    @Singleton
    CompanyApi provideCompanyApi(BusDataStore busDataStore, MicrositeService micrositeService, TokenService tokenService, PreferenceApi preferenceApi) {
        // Only CompanyApi also gets TokenService, which it takes alongside MicrositeService and
        // the general preferences.
        return new CompanyApi(busDataStore, micrositeService, tokenService, preferenceApi, BuildConfig.AGENT_ID);
    }

    @Provides
    @Singleton
    FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig=FirebaseRemoteConfig.getInstance();
        // Developer mode follows BuildConfig.DEBUG, which is false in this build config, so Remote
        // Config runs with normal settings; the settings are applied to the shared instance before
        // it is handed out.
        FirebaseRemoteConfigSettings configSettings=new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(BuildConfig.DEBUG)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        return firebaseRemoteConfig;
    }

    @Provides
    @Singleton
    RemoteConfig provideRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        // RemoteConfig receives the build's version code and website URL along with the Firebase
        // instance configured by the provider above.
        return new RemoteConfig(firebaseRemoteConfig, BuildConfig.VERSION_CODE, BuildConfig.WEBSITE_URL);
    }

}

package com.fendadex.microid.microapps;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.sampleoperator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sampleoperator";
  public static final int VERSION_CODE = 21220304;
  public static final String VERSION_NAME = "22.03.04";
  public static final String BASE_URL = System.getProperty("microid.base_url", "http://crs-microsite-api.example/Service.svc/");
  public static final String WEBSITE_URL = System.getProperty("microid.website_url", "https://www.sampleoperator.example/");
  public static final int AGENT_ID = 40595;
}

package com.velmenix.bonny;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velmenix.bonny";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bonni";
  public static final int VERSION_CODE = 6000;
  public static final String VERSION_NAME = "6.0.0";

  public static final String API_BASE_URL = "http://app.backend-one.example/api/";
  public static final String BACKUP_API_BASE_URL = "http://api.backend-two.example/api/";
}

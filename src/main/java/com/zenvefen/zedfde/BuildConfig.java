package com.zenvefen.zedfde;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zenvefen.zedfde";
  public static final String BUILD_TYPE = "release";
  public static final String JSONURL = "https://config-host.example/data/app.json";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "1.50";
}

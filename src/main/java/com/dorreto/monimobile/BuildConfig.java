package com.dorreto.monimobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.virtual.VirtualMobile";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "virtualMobile";

  public static final int VERSION_CODE = 45;

  public static final String VERSION_NAME = "12.0";
}

package com.evlato.teachers;

public final class Manifest {
  public static final class permission {
    /**
     * Permission name combining the Getui service prefix with this app's package.
     */
    public static final String teachers="getui.permission.GetuiService.com.track.teachers";
  }
}

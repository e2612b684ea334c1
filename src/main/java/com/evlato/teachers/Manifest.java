package com.evlato.teachers;

public final class Manifest {
  public static final class permission {
    /**
     * Permission name combining the Getui service prefix with a package name. That package is
     * not this app's own (com.evlato.teachers).
     */
    public static final String teachers="getui.permission.GetuiService.com.track.teachers";
  }
}

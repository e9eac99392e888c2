package gms.common;

/**
 * Resource ids used by this library.
 * @hide
 */
public final class Resources {

  /**
   * Resource ids of strings.
   */
  public static final class Strings {
    /**
     * Final with no initializer; the static block below gives it its only value.
     */
    public static final int common_google_play_services_unknown_issue;

    static {
      // Assigned in a static block, so the value is not a compile-time constant and is not inlined
      // into callers.
      common_google_play_services_unknown_issue = 2131886147;
    }
  }

  /**
   * Resource id of the version.
   */
  public static final class Version {
    /**
     * Resource id, used as is.
     */
    public static final int google_play_services_version = 2131427339;
  }
}

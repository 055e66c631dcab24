/*
 * Holds a generated Android string resource id; neither class can be instantiated.
 */
package app.res;

/**
 * 自动生成的资源类。
 * Auto-generate resource class.
 */
public final class Res {

  private Res() {
  }

  public static final class StringRes {
    public static final int app_name = 2131755075;

    private StringRes() {
    }
  }
}

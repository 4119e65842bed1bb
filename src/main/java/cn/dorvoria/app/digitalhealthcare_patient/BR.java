package cn.dorvoria.app.digitalhealthcare_patient;

/**
 * A generated class to hold constant values for layout files which are
 * designated BR or other conventional names used by the layout xml.
 */
public class BR {
  /**
   * Generated bindings refer to layout variables by these fixed ids.
   */
  public static final int _all = 0;

  public static final int click = 1;

  public static final int event = 2;

  public static final int viewmodel = 3;
}

/*
 * Data-binding variable ids used when setting variables or signalling property changes; _all (0)
 * signals that every property of an observable changed.
 */
package jp.or.tormetra.digitalmembercard;

public class BR {
  public static final int _all = 0;

  public static final int canEdit = 1;

  public static final int ctx = 2;

  public static final int enableClip = 3;

  public static final int hint = 4;

  public static final int isWhiteBack = 5;

  public static final int license = 6;

  public static final int model = 7;

  public static final int onClick = 8;

  public static final int onClickRegistration = 9;

  public static final int text = 10;

  public static final int title = 11;

  public static final int value = 12;

  public static final int viewModel = 13;
}

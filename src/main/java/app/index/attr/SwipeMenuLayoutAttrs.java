/*
 * Constant holder for one styleable attribute array and the indices of its three entries; it
 * cannot be instantiated.
 */
package app.index.attr;

public final class SwipeMenuLayoutAttrs {
  private SwipeMenuLayoutAttrs(){};
  public static final int SwipeMenuLayout_ios = 0;
  public static final int SwipeMenuLayout_leftSwipe = 1;
  public static final int SwipeMenuLayout_swipeEnable = 2;

  /**
   * Each index constant above selects one position here, so index 1 reads the second element.
   */
  public static final int[] SwipeMenuLayout = new int[]{
    2130903599, 2130903760, 2130904295
  };

}

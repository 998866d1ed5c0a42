/*
 * Numeric ids that data binding uses for bindable properties; 0 stands for all of them.
 */
package com.wy.fc.home.inew;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}

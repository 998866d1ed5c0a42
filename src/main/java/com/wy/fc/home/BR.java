package com.wy.fc.home;

/**
 * Binding variable ids of the home module. InnerBrLookup in DataBinderMapperImpl maps the same
 * numbers back to these names.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}

package com.google.jacquard.app;

import unnamed.BaseActivity;

public class MainActivity extends BaseActivity {
  @Override
  protected int getLayoutResId() {
    return 0;
  }
}

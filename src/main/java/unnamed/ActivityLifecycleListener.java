package unnamed;

/** Follows the lifecycle of the activity that holds it. */
public interface ActivityLifecycleListener {
  void onCreate();

  void onStart();

  void onResume();

  void onPause();

  void onStop();

  void onDestroy();
}
